package location;

import com.baidu.location.BDLocation;

/**
 * Told of the outcome of a location request.
 */
public interface LocationCallback {
    void onReceiveLocation(BDLocation bdLocation);

    void onLocationFailed();
}
