/*
 * Adds no fields to BaseModel; it only gives this answer its own type.
 */
package com.dormevia.mapp.bean.home.lesson;

import com.dormevia.mapp.bean.BaseModel;

public class AddCollection extends BaseModel {
}
