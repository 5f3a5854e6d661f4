/*
 * A response model in which data is a plain list of VcourseBean entries, held beside an int count
 * with no wrapper object. Each entry holds a course id, cover, id, title, watch time and free
 * flag.
 */
package com.dormevia.mapp.bean.my;

import com.dormevia.mapp.bean.BaseModel;

import java.util.List;

public class CourseDataBean extends BaseModel {
	/**
	 * The count is set apart from data, and nothing here ties it to data.size().
	 */
	public int count;
	public List<VcourseBean> data;

	/**
	 * All fields are private and reached only through accessors. courseID, id and watchTime are
	 * primitive longs, so missing values read 0.
	 */
	public class VcourseBean {
		// 课程id
		private long courseID;
		// 视频封面图URL
		private String largePicture;
		// id
		private long id;
		// 标题
		private String title;
		// 视频总时长
		private long watchTime;
		// 是否免费
		private String field1;

		public long getCourseID() {
			return courseID;
		}

		public String getField1() {
			return field1;
		}

		/**
		 * The accessor pair is getID/setID while the field is id. java.beans introspection keeps
		 * the two leading capitals and names this property ID, while field-based mappers use id.
		 */
		public long getID() {
			return id;
		}

		public String getLargePicture() {
			return largePicture;
		}

		public String getTitle() {
			return title;
		}

		public long getWatchTime() {
			return watchTime;
		}

		public void setCourseID(long courseID) {
			this.courseID = courseID;
		}

		public void setField1(String field1) {
			this.field1 = field1;
		}

		public void setID(long iD) {
			id = iD;
		}

		public void setLargePicture(String largePicture) {
			this.largePicture = largePicture;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public void setWatchTime(long watchTime) {
			this.watchTime = watchTime;
		}

	}

	public int getCount() {
		return count;
	}

	public List<VcourseBean> getData() {
		return data;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setData(List<VcourseBean> data) {
		this.data = data;
	}

}
