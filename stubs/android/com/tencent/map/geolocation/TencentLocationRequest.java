// Stand-in for the Tencent location SDK's TencentLocationRequest (the served SDK fails JVM verification).
package com.tencent.map.geolocation;

public class TencentLocationRequest {
    long interval = 10000;
    boolean allowGPS = true;
    /**
     * Request level, direction and indoor mode are stored but never read, so these options change
     * nothing.
     */
    private int requestLevel;
    private boolean allowDirection;
    private boolean indoorLocationMode;

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public TencentLocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public TencentLocationRequest setRequestLevel(int requestLevel) {
        this.requestLevel = requestLevel;
        return this;
    }

    public TencentLocationRequest setAllowGPS(boolean allowGPS) {
        this.allowGPS = allowGPS;
        return this;
    }

    public TencentLocationRequest setAllowDirection(boolean allowDirection) {
        this.allowDirection = allowDirection;
        return this;
    }

    public TencentLocationRequest setIndoorLocationMode(boolean indoorLocationMode) {
        this.indoorLocationMode = indoorLocationMode;
        return this;
    }
}
