/*
 * Keeps the profile under data; counts and flags such as fansCount, followCount and is_friend are
 * Strings, so screens parse or compare them as text.
 */
package com.dormevia.mapp.bean.find;

import com.dormevia.mapp.bean.BaseModel;

/**
 * A user's home page: profile, counts and whether the viewer follows them.
 */
public class PersonalInfo extends BaseModel {
    public Data data;

    public Data getData() {
        return data;
    }

    public class Data {
        /**
         * nickname and is_private have no getter and are read straight from the public fields.
         */
        public String nickname;
        public String largeAvatar;
        public String signature;
        public String fansCount;
        public String followCount;
        public String is_friend;
        public String is_private;

        public String getLargeAvatar() {
            return largeAvatar;
        }

        public String getSignature() {
            return signature;
        }

        public String getFansCount() {
            return fansCount;
        }

        public String getFollowCount() {
            return followCount;
        }

        public String getIs_friend() {
            return is_friend;
        }
    }
}
