// Stand-in for the Baidu location SDK's BDLocation (a device service, not served by Maven): one
// location result. The stand-in never locates, so its results carry TypeCriteriaException (62)
// and no place.
package com.baidu.location;

public class BDLocation {
    public static final int TypeCriteriaException = 62;

    private int locType = TypeCriteriaException;
    private double latitude;
    private double longitude;
    private String city;
    private String district;
    private String street;

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }
}
