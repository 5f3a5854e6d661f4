package com.dormevia.mapp.bean.find;

import com.dormevia.mapp.bean.BaseModel;
import java.util.List;

/**
 * The paths of the uploaded images, in the order they were sent.
 */
public class UploadImage extends BaseModel {
    public List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public class Data {
        public String path;

        public String getPath() {
            return path;
        }
    }
}
