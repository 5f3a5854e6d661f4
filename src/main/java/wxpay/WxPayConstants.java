/*
 * Holds the WeChat app id that all three pay helpers register and send.
 */
package wxpay;

public class WxPayConstants {
    public static final String APP_ID = "YOUR_WX_APP_ID";
    public static final String PARTNER_KEY = "";
    public static final String SECRET_KEY = "";
}
