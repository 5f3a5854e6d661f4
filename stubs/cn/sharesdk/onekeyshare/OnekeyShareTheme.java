// Stand-in for ShareSDK's OnekeyShare (not served by Maven): the share panel's look.
package cn.sharesdk.onekeyshare;

public enum OnekeyShareTheme {
    CLASSIC, SKYBLUE
}
