package com.dratara.speedometer.digital.speedbox.odometer

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaPlayer

class Utils {

    /**
     * The notification fields and the single MediaPlayer are process-wide, so every caller shares
     * the same player.
     */
    companion object {
        const val ACTION_START: String = "com.dratara.speedometer.digital.speedbox.odometer.startforeground"
        const val ACTION_STOP: String = "com.dratara.speedometer.digital.speedbox.odometer.stopforeground"
        private const val mNotificationId = 123
        private var notification: Notification? = null
        private var mNotificationManager: NotificationManager? = null

        private var iconNotification: Bitmap? = null

        lateinit var mp: MediaPlayer

        init {
            mp = MediaPlayer()
        }

        fun getMNotificationManager(): NotificationManager? {
            return mNotificationManager
        }

        fun setMNotificationManager(mNotificationManager: NotificationManager?) {
            Companion.mNotificationManager = mNotificationManager
        }


        @SuppressLint("SuspiciousIndentation")
        fun playSound(context: Context) {
            try {
                // Each call replaces the shared player with a new one, so the previous one is
                // released first: a sound still playing stops and its player is freed.
                mp.release()
                mp = MediaPlayer.create(context,R.raw.alarm)
                if (mp != null) {
                    if(!mp.isPlaying){
                        mp.start()

                    }
                }
            }catch (exce:Exception){
                exce.printStackTrace()
            }


        }
        @SuppressLint("SuspiciousIndentation")
        fun stopSound(context: Context) {
            try {

                // Stop happens only while playing, and release always, so a player that has
                // already finished is freed too. A released player left in mp makes the next
                // isPlaying call throw, which the catch absorbs.
                if (mp != null) {
                    if(mp.isPlaying){
                        mp.stop()
                    }
                    mp.release()

                }
            }catch (exce:Exception){
                exce.printStackTrace()
            }


        }

    }



}
