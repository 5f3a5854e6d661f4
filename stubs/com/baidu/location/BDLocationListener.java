// Stand-in for the Baidu location SDK's BDLocationListener (a device service, not served by
// Maven): receives the results of a LocationClient.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation bdLocation);
}
