/*
 * A plain holder for one answer entry: the text, time and id, the answering user's id, nickname
 * and avatar, and the attached images. It extends nothing and is not Serializable.
 */
package com.dormevia.mapp.bean.my;

public class ChatInfo {

	private String answer_body;//答疑内容
	private String nickname;
	private String largeAvatar;//老师头像
	private String user_id;
	private String answer_id;//答疑id
	/**
	 * The time is kept as raw text and never parsed here.
	 */
	private String answer_time;//答疑时间
	/**
	 * Several image URLs share one string. split(",") turns "a.jpg,b.jpg" into two entries. Check
	 * for null first, because calling split on null throws NullPointerException.
	 */
	private String pic_file;//"answer_attach_urls": "" 答疑图片 多张问题图片已逗号分隔

	public String getAnswer_body() {
		return answer_body;
	}

	public String getAnswer_id() {
		return answer_id;
	}

	public String getAnswer_time() {
		return answer_time;
	}

	public String getLargeAvatar() {
		return largeAvatar;
	}

	public String getNickname() {
		return nickname;
	}

	public String getPic_file() {
		return pic_file;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setAnswer_body(String answer_body) {
		this.answer_body = answer_body;
	}

	public void setAnswer_id(String answer_id) {
		this.answer_id = answer_id;
	}

	public void setAnswer_time(String answer_time) {
		this.answer_time = answer_time;
	}

	public void setLargeAvatar(String largeAvatar) {
		this.largeAvatar = largeAvatar;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setPic_file(String pic_file) {
		this.pic_file = pic_file;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
}
