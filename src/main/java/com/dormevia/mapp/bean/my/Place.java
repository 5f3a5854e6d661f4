package com.dormevia.mapp.bean.my;

import java.util.List;

/**
 * One entry of the city list (assets, read by CityLoader): a province, city or area with the
 * places under it.
 */
public class Place {
    public String division_name;
    public List<Place> childs;
}
