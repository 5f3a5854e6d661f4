/*
 * A plain Serializable holder for an update notice: a force flag, change notes, a version code and
 * name, and a package download location, all stored as text.
 */
package com.dormevia.mapp.bean.main.splash;

import java.io.Serializable;

public class UpdateInfo implements Serializable {
	/**
	 * This is a String, so the force check compares text such as "1", not an int.
	 */
	private String is_force;//1强制更新 0非强制更新
	private String detail;//更新内容
	/**
	 * This is text too, so it must be parsed before a numeric comparison. Integer.parseInt throws
	 * NumberFormatException on null or non-numeric input.
	 */
	private String version_code;//更新版本
	private String version_name;
	private String package_url;//下载地址

	public String getDetail() {
		return detail;
	}

	public String getIs_force() {
		return is_force;
	}

	public String getPackage_url() {
		return package_url;
	}

	public String getVersion_code() {
		return version_code;
	}

	public String getVersion_name() {
		return version_name;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public void setIs_force(String is_force) {
		this.is_force = is_force;
	}

	public void setPackage_url(String package_url) {
		this.package_url = package_url;
	}

	public void setVersion_code(String version_code) {
		this.version_code = version_code;
	}

	public void setVersion_name(String version_name) {
		this.version_name = version_name;
	}
}
