/*
 * Models the main lesson reply as a tree of inner classes under Data, which holds four separate
 * lists: a course tree, focus images, hot categories and line fields. The course tree nests three
 * levels: CourseList holds CourseList1 groups, which in turn hold CourseList2 leaves with a course
 * id, picture and title. Each FocusImages entry can carry a CourseDetails and a LiveDetails object
 * side by side. Every class here is a non-static inner class, so an instance can only be made
 * through an enclosing one, for example info.new Data(), and it keeps a reference to that
 * enclosing object.
 */
package com.dormevia.mapp.bean.home.lesson;

import com.dormevia.mapp.bean.BaseModel;
import java.util.List;

public class LessonMainInfo extends BaseModel {
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * The four lists start as null, not as empty lists, and nothing here links one list to
     * another, so code reading any of them must handle null on its own.
     */
    public class Data {
        public List<CourseList> course_list;
        public List<FocusImages> focusImages;
        public List<HotCategories> hotCategories;
        public List<LineField> line_field;

        public List<CourseList> getCourse_list() {
            return course_list;
        }

        public void setCourse_list(List<CourseList> course_list) {
            this.course_list = course_list;
        }

        public List<FocusImages> getFocusImages() {
            return focusImages;
        }

        public void setFocusImages(List<FocusImages> focusImages) {
            this.focusImages = focusImages;
        }

        public List<HotCategories> getHotCategories() {
            return hotCategories;
        }

        public void setHotCategories(List<HotCategories> hotCategories) {
            this.hotCategories = hotCategories;
        }

        public List<LineField> getLine_field() {
            return line_field;
        }

        public void setLine_field(List<LineField> line_field) {
            this.line_field = line_field;
        }

        /**
         * First level of the course tree: a titled group with a fieldType and a list of
         * CourseList1 subgroups. Reaching a course id takes three steps, for example
         * course_list.get(0).list.get(0).list.get(0).course_id.
         */
        public class CourseList {
            public String title;
            public String fieldType;
            /**
             * The field is named list at this level and in CourseList1 alike; only the element
             * type tells them apart, CourseList1 here and CourseList2 one level down.
             */
            public List<CourseList1> list;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getFieldType() {
                return fieldType;
            }

            public void setFieldType(String fieldType) {
                this.fieldType = fieldType;
            }

            public List<CourseList1> getList() {
                return list;
            }

            public void setList(List<CourseList1> list) {
                this.list = list;
            }

            /**
             * Second level of the course tree: a titled group of CourseList2 leaves. Being nested
             * inside CourseList, its instances need a CourseList to be created, for example
             * group.new CourseList1().
             */
            public class CourseList1 {
                public String title;
                public List<CourseList2> list;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public List<CourseList2> getList() {
                    return list;
                }

                public void setList(List<CourseList2> list) {
                    this.list = list;
                }

                /**
                 * Leaf of the course tree and the only level that carries a course_id; its title
                 * is separate from the titles of the two groups above it.
                 */
                public class CourseList2 {
                    public String course_id;
                    public String largePicture;
                    public String title;

                    public String getCourse_id() {
                        return course_id;
                    }

                    public void setCourse_id(String course_id) {
                        this.course_id = course_id;
                    }

                    public String getLargePicture() {
                        return largePicture;
                    }

                    public void setLargePicture(String largePicture) {
                        this.largePicture = largePicture;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }
                }
            }
        }

        /**
         * One focus image: jumpType, name, parentId and url as text, plus two detail objects.
         * course_details and live_details both start null and are set independently, so a reader
         * cannot assume either one is present and has to check before using it.
         */
        public class FocusImages {
            /**
             * jumpType is plain text, not an enum or number, so any branching on it compares
             * strings.
             */
            public String jumpType;
            public String name;
            public String parentId;
            public String url;
            public CourseDetails course_details;
            public LiveDetails live_details;

            public String getJumpType() {
                return jumpType;
            }

            public void setJumpType(String jumpType) {
                this.jumpType = jumpType;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getParentId() {
                return parentId;
            }

            public void setParentId(String parentId) {
                this.parentId = parentId;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public CourseDetails getCourse_details() {
                return course_details;
            }

            public void setCourse_details(CourseDetails course_details) {
                this.course_details = course_details;
            }

            public LiveDetails getLive_details() {
                return live_details;
            }

            public void setLive_details(LiveDetails live_details) {
                this.live_details = live_details;
            }

            /**
             * Course target of a focus image, holding only an id and a title.
             */
            public class CourseDetails {
                public String id;
                public String title;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }

            /**
             * Live target of a focus image: status, course_id, live_id, flv_url, live_time and
             * title, plus four share_* values. Every value, status and live_time included, is text
             * as received, so parsing a time or comparing a status is left to the caller.
             */
            public class LiveDetails {
                public String status;
                public String course_id;
                public String flv_url;
                public String live_id;
                public String live_time;
                public String title;
                /**
                 * The share values here are share_url, share_title, share_content and
                 * share_picture; LiveInfo.Share names its text share_text, so the two types do not
                 * line up field for field.
                 */
                public String share_url;
                public String share_title;
                public String share_content;
                public String share_picture;

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public String getCourse_id() {
                    return course_id;
                }

                public void setCourse_id(String course_id) {
                    this.course_id = course_id;
                }

                public String getFlv_url() {
                    return flv_url;
                }

                public void setFlv_url(String flv_url) {
                    this.flv_url = flv_url;
                }

                public String getLive_id() {
                    return live_id;
                }

                public void setLive_id(String live_id) {
                    this.live_id = live_id;
                }

                public String getLive_time() {
                    return live_time;
                }

                public void setLive_time(String live_time) {
                    this.live_time = live_time;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getShare_url() {
                    return share_url;
                }

                public void setShare_url(String share_url) {
                    this.share_url = share_url;
                }

                public String getShare_title() {
                    return share_title;
                }

                public void setShare_title(String share_title) {
                    this.share_title = share_title;
                }

                public String getShare_content() {
                    return share_content;
                }

                public void setShare_content(String share_content) {
                    this.share_content = share_content;
                }

                public String getShare_picture() {
                    return share_picture;
                }

                public void setShare_picture(String share_picture) {
                    this.share_picture = share_picture;
                }
            }
        }

        /**
         * A hot category entry: fieldName, fieldType, icon and mysqlName, all text.
         */
        public class HotCategories {
            public String fieldName;
            public String fieldType;
            public String icon;
            public String mysqlName;

            public String getFieldName() {
                return fieldName;
            }

            public void setFieldName(String fieldName) {
                this.fieldName = fieldName;
            }

            public String getFieldType() {
                return fieldType;
            }

            public void setFieldType(String fieldType) {
                this.fieldType = fieldType;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getMysqlName() {
                return mysqlName;
            }

            public void setMysqlName(String mysqlName) {
                this.mysqlName = mysqlName;
            }
        }

        /**
         * A line-field entry: the same fieldName, fieldType and mysqlName as HotCategories, with
         * pic in place of icon and an extra complete value. The two are distinct types with no
         * common parent, so code handling both must map them one by one.
         */
        public class LineField {
            /**
             * complete is text, not a boolean, so a check on it must compare strings.
             */
            public String complete;
            public String fieldName;
            public String fieldType;
            public String mysqlName;
            public String pic;

            public String getComplete() {
                return complete;
            }

            public void setComplete(String complete) {
                this.complete = complete;
            }

            public String getFieldName() {
                return fieldName;
            }

            public void setFieldName(String fieldName) {
                this.fieldName = fieldName;
            }

            public String getFieldType() {
                return fieldType;
            }

            public void setFieldType(String fieldType) {
                this.fieldType = fieldType;
            }

            public String getMysqlName() {
                return mysqlName;
            }

            public void setMysqlName(String mysqlName) {
                this.mysqlName = mysqlName;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }
        }
    }
}
