/*
 * A view that, when built, inflates an animated layout, adds itself to its host activity's window
 * decor view and prepares a remote audio clip tagged as a notification sound. Its lifetime follows
 * the host's Lifecycle, and ON_DESTROY unregisters it and frees the MediaPlayer. The
 * BalanceComponent passed in is only stored here.
 */
package com.sylelix.paybook.paybookclub.components.Balancer

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import app.ui.binding.AnimatedBinding
import app.ui.common.AppUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import java.io.IOException

@SuppressLint("ViewConstructor")
class BgBalanceComponent @Throws(IOException::class) constructor(
    context: Context,
    @JvmField val balanceComponent: BalanceComponent
) : LinearLayout(context), LifecycleObserver {

    @JvmField val binding: AnimatedBinding
    @JvmField val player: MediaPlayer
  
    var lifecycle: Lifecycle

    init {
        // The context must implement LifecycleOwner, or this cast throws ClassCastException.
        lifecycle = (context as LifecycleOwner).lifecycle
        // The player is created before the layout, so a failing data source stops construction
        // before any view is attached.
        player = MediaPlayer()
        player.setAudioAttributes(
            AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()
        )
        player.setDataSource("https://media.example/audio/reward.mp3")
        // prepareAsync() readies the remote stream off the UI thread, so no network stops the
        // layout; an IOException of setDataSource propagates out of the constructor (@Throws).
        player.prepareAsync()
        
        binding = AnimatedBinding.inflate(LayoutInflater.from(context), this, true)
        parentView.addView(this)
        // Registering here is what later lets ON_DESTROY release the player.
        lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        lifecycle.removeObserver(this)
        // Stop is called only on a playing player. Release runs in every case, so the player must
        // not be used after this.
        if (player.isPlaying) {
            player.stop()
        }
        player.release()
    }

    private val parentView: ViewGroup
        get() {
            val activity = AppUtils.findActivity(context)

            // With an activity, the view goes into the window's decor view and is drawn over its
            // content. Otherwise the view's own current parent is used.
            val parent = if (activity == null) this.parent else activity.window.decorView
            return parent as ViewGroup
        }
}
