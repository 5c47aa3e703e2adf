// Stand-in for JPush's JPushMessage (push service, not rebuilt): the result of an alias operation.
package cn.jpush.android.api;

public class JPushMessage {
    public String alias;
    public int sequence;
    public int errorCode;
}
