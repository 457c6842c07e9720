/*
 * The only step hands the first reward-video load to raltaRo.loadVideoAd.
 */
package com.raltaRo;

/*
 * 激励视频广告：首次加载，之后由raltaRo.showVideoAd播放并重新加载
 * */
public class UnifiedRewardVideoAd {

    public static void doInit() {
        raltaRo.loadVideoAd();
    }
}
