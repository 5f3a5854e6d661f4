/*
 * The response model for a points and task page. data bundles the points total, a banner image,
 * the lucky-draw and rule page links, a sign-in flag, a sign-in history and two task lists, daily
 * and registration. Both task lists use the TaskList row type. Every value arrives as a String, so
 * points, counts and flags need parsing or text comparison before use, and any list is null when
 * the payload leaves it out.
 */
package com.dormevia.mapp.bean.my;

import com.dormevia.mapp.bean.BaseModel;

import java.io.Serializable;
import java.util.List;

public class BeanTask extends BaseModel {
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * This is a non-static inner class of BeanTask. TaskList and signList are nested one level
     * deeper, so each of their instances needs an enclosing Data.
     */
    public class Data {
        public String points_dial_img;//Banner图片
        /**
         * Points arrive as text. Integer.parseInt("120") gives 120, but it throws
         * NumberFormatException on null, empty or decimal text such as "12.5".
         */
        public String points;  //积分
        public String lucky_draw_url;//幸运大转盘链接
        public String points_rule_url;//积分规则,规则，H5
        public String sign_status;//是否签到过 1为已签到，0为未签到
        /**
         * The element type signList starts with a lowercase letter. Refer to it as
         * BeanTask.Data.signList.
         */
        public List<signList> sign_list;//签到记录
        /**
         * Both task lists use the same TaskList shape, so code that reads a TaskList works for
         * rows from either list.
         */
        public List<TaskList> day_task_list;   //每日任务
        public List<TaskList> regist_task_list;//注册任务

        public List<TaskList> getDay_task_list() {
            return day_task_list;
        }

        public String getLucky_draw_url() {
            return lucky_draw_url;
        }

        public String getPoints() {
            return points;
        }

        public String getPoints_dial_img() {
            return points_dial_img;
        }

        public String getPoints_rule_url() {
            return points_rule_url;
        }

        public List<TaskList> getRegist_task_list() {
            return regist_task_list;
        }

        public List<signList> getSign_list() {
            return sign_list;
        }

        public String getSign_status() {
            return sign_status;
        }

        public void setDay_task_list(List<TaskList> day_task_list) {
            this.day_task_list = day_task_list;
        }

        public void setLucky_draw_url(String lucky_draw_url) {
            this.lucky_draw_url = lucky_draw_url;
        }

        public void setPoints(String points) {
            this.points = points;
        }

        public void setPoints_dial_img(String points_dial_img) {
            this.points_dial_img = points_dial_img;
        }

        public void setPoints_rule_url(String points_rule_url) {
            this.points_rule_url = points_rule_url;
        }

        public void setRegist_task_list(List<TaskList> regist_task_list) {
            this.regist_task_list = regist_task_list;
        }

        public void setSign_list(List<signList> sign_list) {
            this.sign_list = sign_list;
        }

        public void setSign_status(String sign_status) {
            this.sign_status = sign_status;
        }

        /**
         * One task row. Every field is text, including the points and the progress numbers.
         */
        public class TaskList implements Serializable {
            /**
             * more_tasks and task_link are two separate link fields. Nothing in this class chooses
             * between them.
             */
            public String more_tasks;//任务后的跳转链接
            public String task_description;//任务描述
            public String task_icon;//任务图标
            public String task_link;//任务跳转链接
            public String task_name;//任务名称
            public String task_points;//任务积分
            /**
             * Progress and total are both text. To show, say, 2 of 3 done, parse both before
             * comparing. Guard against a total of 0 before dividing for a percentage, because
             * integer division by zero throws ArithmeticException.
             */
            public String tasks_progress;//任务进度 如为 0 未完成
            public String tasks_total;//任务总数  如为1 则为单挑任务

            public String getMore_tasks() {
                return more_tasks;
            }

            public String getTask_description() {
                return task_description;
            }

            public String getTask_icon() {
                return task_icon;
            }

            public String getTask_link() {
                return task_link;
            }

            public String getTask_name() {
                return task_name;
            }

            public String getTask_points() {
                return task_points;
            }

            public String getTasks_progress() {
                return tasks_progress;
            }

            public String getTasks_total() {
                return tasks_total;
            }

            public void setMore_tasks(String more_tasks) {
                this.more_tasks = more_tasks;
            }

            public void setTask_description(String task_description) {
                this.task_description = task_description;
            }

            public void setTask_icon(String task_icon) {
                this.task_icon = task_icon;
            }

            public void setTask_link(String task_link) {
                this.task_link = task_link;
            }

            public void setTask_name(String task_name) {
                this.task_name = task_name;
            }

            public void setTask_points(String task_points) {
                this.task_points = task_points;
            }

            public void setTasks_progress(String tasks_progress) {
                this.tasks_progress = tasks_progress;
            }

            public void setTasks_total(String tasks_total) {
                this.tasks_total = tasks_total;
            }
        }

        /**
         * One sign-in history entry. Both fields are text, so the sign flag is compared as a
         * string.
         */
        public class signList {
            public String day;//哪天
            public String is_sign;//是否签到

            public String getDay() {
                return day;
            }

            public String getIs_sign() {
                return is_sign;
            }

            public void setDay(String day) {
                this.day = day;
            }

            public void setIs_sign(String is_sign) {
                this.is_sign = is_sign;
            }
        }
    }
}
