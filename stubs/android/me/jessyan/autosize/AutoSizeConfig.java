// Stand-in for AndroidAutoSize's AutoSizeConfig (not served): keeps the design size and the adapt listener.
package me.jessyan.autosize;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private int designWidthInDp;
    private int designHeightInDp;
    private onAdaptListener onAdaptListener;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public int getDesignWidthInDp() {
        return designWidthInDp;
    }

    /**
     * This stub stores any value, unlike the library, whose design-size setters reject a width or
     * height of zero or less.
     */
    public AutoSizeConfig setDesignWidthInDp(int designWidthInDp) {
        this.designWidthInDp = designWidthInDp;
        return this;
    }

    public int getDesignHeightInDp() {
        return designHeightInDp;
    }

    public void setDesignHeightInDp(int designHeightInDp) {
        this.designHeightInDp = designHeightInDp;
    }

    public onAdaptListener getOnAdaptListener() {
        return onAdaptListener;
    }

    public void setOnAdaptListener(onAdaptListener onAdaptListener) {
        this.onAdaptListener = onAdaptListener;
    }
}
