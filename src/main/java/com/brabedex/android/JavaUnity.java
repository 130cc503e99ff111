package com.brabedex.android;

import com.unity3d.player.UnityPlayer;

public class JavaUnity {

    public static void RewardCallBackSeccess() {
        try {
            Helper.onCompleted();

            if (Helper.rvmsg.equals("rewardedVideoZone")){
                UnityPlayer.UnitySendMessage("BuyGems", "OnUnityAdsAdLoaded", "rewardedVideoZone");
            } else if (Helper.rvmsg.equals("earnAStar")){
                UnityPlayer.UnitySendMessage("EarnStarsWithAd", "OnUnityAdsAdLoaded", "earnAStar");
            } else {
                UnityPlayer.UnitySendMessage("FirebaseController", "SetupAnalytics", "");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }



    public static void RewardCallBackFail() {
        try {
            Helper.onAdFailed();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
