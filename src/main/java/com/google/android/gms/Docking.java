/*
 * Receives named game events, logs each one, and for most of them asks Manage to show an ad. log
 * sends every tag both to SDKWrapper.tdUpdate, with the wrapper's application, and to Logger, so
 * each hook is also a tracking event. The hooks fall into three groups: level results, which call
 * Manage.showLevelAd; click-style events, which call Manage.showOtherClickAd; and log-only events.
 * toShield reads the wrapper's JSON config to decide whether Helper.onShield runs.
 */
package com.google.android.gms;

import com.changwansk.sdkwrapper.SDKWrapper;
import com.changwansk.sdkwrapper.SDKWrapperConfig;
import com.changwansk.sdkwrapper.WrapperApplicationManager;
import com.strategy.Logger;
import com.strategy.config.Manage;
import com.brabedex.android.Helper;
import com.ydtx.ad.ydadlib.PolySDK;

import org.json.JSONObject;

public class Docking {

    private static final boolean DEBUG = false;
    private static final String TAG = "BigAndroidunityho";
     /**
      * The third tdUpdate argument is always null here, so the tag text is the only payload.
      */
     public static void log(String log)
    {
        SDKWrapper.tdUpdate(WrapperApplicationManager.getInstance().getApplication(),log,null);
         Logger.log(log);
    }

    static int quitTime = 0;
   static boolean isfirSkin = true;
  /**
   * Public entry point; the adplace value is only logged and is not passed to Manage.showReward.
   */
  public static void ShowRewardVideo(String adplace)
    {
        log("-ShowRewardVideo-"+adplace);
         Manage.showReward();
    }


    /**
     * Both level outcomes route to showLevelAd with the same argument, unlike the click hooks
     * below.
     */
    static void Win(){
         log("-Win-关卡胜利");   
          Manage.showLevelAd(50);
    }
    
    static void Lose(){
         log("-Lose-关卡胜利");   
          Manage.showLevelAd(50);
    }
    /**
     * This click-style pattern repeats below: log the tag, then call Manage.showOtherClickAd(50).
     */
    static void GameControllerQuit(){
         log("-GameControllerQuit-关卡结束后点继续");   
          Manage.showOtherClickAd(50);
    }

        static void ArmoryMenuReadyButton(){
         log("-ArmoryMenuReadyButton-军械库点就绪");   
          Manage.showOtherClickAd(50);
    }
    
    static void ShopOpenItems(){
         log("-ShopOpenItems-进入商店入口1或商店里点击商店");   
          Manage.showOtherClickAd(50);
    }

            static void ShopOpenSkins(){
         log("-ShopOpenSkins-商店里点击皮肤");   
          Manage.showOtherClickAd(50);
    }

        static void ShopOpenChests(){
         log("-ShopOpenChests-商店里点击宝箱");   
          Manage.showOtherClickAd(50);
    }

            static void ShopBackButton(){
         log("-ShopBackButton-商店里点击左上角返回");   
          Manage.showOtherClickAd(50);
    }
        static void MapMenuLoadArmory(){
         log("-MapMenuLoadArmory-地图页面点击军械");   
          Manage.showOtherClickAd(50);
    }

    static void MapMenuBack(){
         log("-MapMenuBack-地图页面点击返回主菜单");   
          Manage.showOtherClickAd(50);
    }

    static void MainMenuSkinButton(){
         log("-MainMenuSkinButton-主页点击皮肤");   
          Manage.showOtherClickAd(50);
    }


/**
 * Gates the timing task in MainMenuPlayMenuButton; nothing in this class sets it to false.
 */
static boolean isfu = true;
    static void MainMenuAchievementsButton(){
         log("-MainMenuAchievementsButton-主页点击成就");   
          Manage.showOtherClickAd(50);
    }
static boolean isFirst = true;
    static void MainMenuEncylopediaButton(){
         log("-MainMenuEncylopediaButton-主页点击指南");   
          Manage.showOtherClickAd(50);
    }
    
    /**
     * Starts Manage.showTimingTask instead of a click ad, on every press while isfu stays true.
     */
    static void MainMenuPlayMenuButton(){
         log("-MainMenuPlayMenuButton-主页点击开始");           
          if(isfu){
         Manage.showTimingTask();
         isFirst = false;
        }
    }
    static void PlayMenuPlayButton(){
         log("-PlayMenuPlayButton-模式页面点击经典战役");   
          Manage.showOtherClickAd(50);
    }
    static void SaveSlotOnButtonPress(){
         log("-SaveSlotOnButtonPress-经典战役选择进入地图");   
          Manage.showOtherClickAd(50);
    }



       static void CampaignMenuStartNewCampaignWithDifficulty(){
         log("-CampaignMenuStartNewCampaignWithDifficulty-经典战役选择难度进入地图");   
          Manage.showOtherClickAd(50);
    }

    /**
     * Log-only hook: no ad is requested for this event.
     */
    static void PlayMenuSagaButton(){
         log("-PlayMenuSagaButton-模式页面点击任务");      
    }

     static void PlayMenuPlayTournamentButton(){
         log("-PlayMenuPlayTournamentButton-模式页面点击锦标赛");      
    }
    
       static void EndlessDeadsButton(){
         log("-EndlessDeadsButton-模式页面点击无尽僵尸");   
          Manage.showOtherClickAd(50);
    }

    
    
     static void MainMenuStoreButton(){
         log("-MainMenuStoreButton-主页点击商店");      
    }

     static void GameControllerOpenShop(){
         log("-GameControllerOpenShop-主页点击商店");      
    }

     static void MainMenuOpenChestMenu(){
         log("-MainMenuOpenChestMenu-主页点击宝箱");      
    }

       static void GameControllerRestart(){
         log("-GameControllerRestart-失败后重新开始");      
    }

       static void AchievementsMenuMainMenuButton(){
         log("-AchievementsMenuMainMenuButton-成就返回主菜单");   
          Manage.showOtherClickAd(50);
    }


        static void EndlessDeadsMenuMainMenuButton(){
         log("-EndlessDeadsMenuMainMenuButton-成就返回主菜单");   
          Manage.showOtherClickAd(50);
    }

    static void EndlessDeadsMenuNewGameButton(){
         log("-EndlessDeadsMenuNewGameButton-无尽僵尸点击新游戏");   
          Manage.showOtherClickAd(50);
    }


     static void EndlessDeadsMenuContinueButton(){
         log("-EndlessDeadsMenuContinueButton-无尽僵尸点击新游戏");   
          Manage.showOtherClickAd(50);
    }


    static void GameControllerSaveAndQuitForEndlessDeads(){
         log("-GameControllerSaveAndQuitForEndlessDeads-无尽僵尸点暂停保存并放弃");
                  Manage.showOtherClickAd(50);
    }

     /**
      * Unlike GameControllerSaveAndQuitForEndlessDeads, abandoning from pause only logs.
      */
     static void GameControllerLostEndlessDeads(){
         log("-GameControllerLostEndlessDeads-无尽僵尸暂停点放弃");
    }
     static void GameGuideBackButton(){
         log("-GameGuideBackButton-游戏指南返回主菜单");   
          Manage.showOtherClickAd(50);
    }

       static void TournamentMenuBack(){
         log("-TournamentMenuBack-锦标赛里面点击返回");   
          Manage.showOtherClickAd(50);
    }

       static void StartOfGameScroll(){
         log("-StartOfGameScroll-每局游戏前展开提示卷轴");      
    }

      static void StartOfGameScrollClose(){
         log("-StartOfGameScrollClose-每局游戏前关闭提示卷轴");      
    }

     static void GameControllerStartGame(){
         log("-GameControllerStartGame-正式游戏");      
    }


    static void ContinueIfTournamentFinished(){
         log("-ContinueIfTournamentFinished-锦标赛点击参与下一轮");   
          Manage.showOtherClickAd(50);
    }

    static void TournamentLadderPlayNextRound(){
         log("-TournamentLadderPlayNextRound-锦标赛点击开赛");   
          Manage.showOtherClickAd(50);
    }

 static void ShowTournamentScreen(){
         log("-ShowTournamentScreen-锦标赛页面");   
          Manage.showOtherClickAd(50);
    }



//OpenPauseMenu
 static void OpenPauseMenu(){
         // Pause and return-to-game events only log, so no ad is requested while play is suspended
         // or resumed.
         log("-OpenPauseMenu-游戏中调用暂停");      
    }
// SetCanvasActive

 static void SetCanvasActive(){
         log("-SetCanvasActive-回到游戏中");      
    }




    /**
     * Returns true once the clock passes the fixed millisecond threshold, and the catch also
     * answers true, so an error counts as ready.
     */
    static boolean isTimeReady()    {
      try {
       // Equality counts as not ready: a clock exactly at the constant returns false.
       return !(System.currentTimeMillis()
                                <= 1687747550000L);
        }
      catch (Exception e)
      {
       return true;
      }
      
    }

     /**
      * Runs Helper.onShield only when the config exists, has a non-empty toshield value, and
      * PolySDK reports that value as an enabled position; if any check fails, nothing happens.
      */
     public static void toShield() {
     
     JSONObject jsonObject= SDKWrapperConfig.getInstance().getJsonObject();
     if (jsonObject!=null&&jsonObject.has("toshield")) {
             // optString is read twice, but both calls see the same value, so the value checked as
             // non-empty is the one passed to isPositionEnabled.
             if (!jsonObject.optString("toshield").equals("")) {
                 if(PolySDK.instance().isPositionEnabled(jsonObject.optString("toshield"))){
            Helper.onShield();
            }
             }

    }
     }
  
}
