/*
 * Carries a list of carousel entries, each with an image URL, a sequence, a type and a web URL, on
 * top of the base reply fields.
 */
package com.dormevia.mapp.bean.find;

import com.dormevia.mapp.bean.BaseModel;

import java.io.Serializable;
import java.util.List;

public class Advertisement extends BaseModel{

    /**
     * Null until set, so readers check it before iterating.
     */
    public List<ListData> carouselFigureList;

    public List<ListData> getCarouselFigureList() {
        return carouselFigureList;
    }

    public void setCarouselFigureList(List<ListData> carouselFigureList) {
        this.carouselFigureList = carouselFigureList;
    }

    /**
     * ListData is a non-static inner class, so serializing one also writes its enclosing
     * Advertisement.
     */
    public class ListData implements Serializable{
        public String figureUrl;
        /**
         * sequence is text, so ordering by it compares strings, where "10" comes before "2" unless
         * the values are parsed first.
         */
        public String sequence;
        public String type;
        public String web_url;

        public String getFigureUrl() {
            return figureUrl;
        }

        public String getSequence() {
            return sequence;
        }

        public String getType() {
            return type;
        }

        public String getWeb_url() {
            return web_url;
        }

        public void setFigureUrl(String figureUrl) {
            this.figureUrl = figureUrl;
        }

        public void setSequence(String sequence) {
            this.sequence = sequence;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setWeb_url(String web_url) {
            this.web_url = web_url;
        }
    }
}
