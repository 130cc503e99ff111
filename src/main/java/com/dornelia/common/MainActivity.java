/*
 * Shows an orientation-matched splash image over the player view, takes it off a few seconds
 * later, starts ad loading through Manage, and keeps one static MediaPlayer for background music
 * from the asset aa.mp3. onCreate and onResume post the removal runnable on a main-looper handler,
 * and onPause cancels it. onPause and onStop release the player, so a later startMusic call has to
 * build a fresh one.
 */
package com.dornelia.common;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Window;
import android.widget.ImageView;

import com.changwansk.sdkwrapper.TestUnityPlayerActivity;
import com.strategy.Logger;
import com.strategy.config.Manage;
import com.ws.app.wgdz.mmy.R;

import java.io.IOException;

public class MainActivity extends TestUnityPlayerActivity {

  ImageView imageView;
  static final int HANDLER_MSG_CALLJAVA=1000;

  /**
   * Bound to the main looper, so posted runnables run on the UI thread, where the view removal has
   * to happen.
   */
  final Handler handler = new Handler(Looper.getMainLooper()) {
    public void handleMessage(Message msg) {
        if (msg.what == HANDLER_MSG_CALLJAVA){
            String param = (String)msg.obj;// 参数
          
        }
      super.handleMessage(msg);
    }
 };

  /**
   * Takes the splash off the player view; it may run more than once, because onCreate and onResume
   * both post it.
   */
  private Runnable runnable = new Runnable() {
      public void run() {
    if (imageView!=null){
      mUnityPlayer.removeViewFromPlayer(imageView);  
   }
      }
  };
  @Override
  protected void onCreate(Bundle savedInstanceState) {
       // Has to come before super.onCreate, because Android rejects window features requested
       // after content is set.
       requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        imageView = new ImageView(this);
        Resources resources = this.getResources();
        // Portrait picks the vertical splash drawable; landscape and undefined orientations fall
        // back to the horizontal one.
        int resId =
                resources.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ?
                        R.drawable.faker_android_v_splash :
                        R.drawable.faker_android_h_splash;
        imageView.setImageResource(resId);//ImageView显示图片
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
       if (mUnityPlayer != null) {
           mUnityPlayer.addViewToPlayer (imageView, false);    
   // On a first launch, onResume also posts the runnable at 3000 ms, so the splash normally goes
   // after about three seconds and this 6000 ms post repeats the removal.
   handler.postDelayed(runnable, 6000);           
   }
// 加载广告
       Logger.log("--onSuccess--");
              Manage.load();  
}

 @Override
   protected void onResume() {  
       super.onResume();  
     if (imageView!=null){ 
  handler.postDelayed(runnable, 3000);    
 }

  if (first){
  startMusic(this);
}

   }  

   
  @Override
  protected void onPause() {

    super.onPause();
  // Drops every pending removal; if the activity pauses before the removal runs, the splash stays
  // until the next onResume posts it again.
  handler.removeCallbacks(runnable);
  try {
      if (player != null) {
      player.reset();
      player.release();
      player = null;
  }
  } catch (Exception ex) {
}

  }

  @Override
  protected void onStop() {

    super.onStop();
  try {
      if (player != null) {
      player.reset();
      player.release();
      player = null;
  }
  } catch (Exception ex) {
}

  }
      static boolean first = false;
    private static AssetManager assetManager ;
   /**
    * Shared by every instance and by the static methods; null means no player exists and
    * startMusic must create one.
    */
   private static MediaPlayer player = null;

    public void prepareMusic(){
        player = new MediaPlayer();
        assetManager = getAssets();
        try {
            AssetFileDescriptor fileDescriptor = assetManager.openFd("aa.mp3");
            player.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            fileDescriptor.close();
            player.prepare();
           
           player.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

   public static void stopMusic(Context context){
      if (player != null) {
          player.reset();
          player.release();
          player = null;
      }

      
    }


  /**
   * Resumes an existing player, and otherwise builds one from aa.mp3 through the given context's
   * assets.
   */
  public static void startMusic(Context context){
   

        try {
          if (player!= null) {
            player.start();
          } else {
           player = new MediaPlayer();
            assetManager = context.getAssets();

           AssetFileDescriptor fileDescriptor = assetManager.openFd("aa.mp3");
            player.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            fileDescriptor.close();
            player.prepare();
              player.start();
              player.setOnCompletionListener(

                        new MediaPlayer.OnCompletionListener() {

                            @Override

                            public void onCompletion(MediaPlayer arg0) {

                              // Restarts playback after the first completion and turns looping on,
                              // so later passes repeat without reaching this listener again.
                              player.start();
                                 player.setLooping(true);

                            }

                        }

                );

          }  

        } catch (IOException e) {

            e.printStackTrace();

        }


    }
}
