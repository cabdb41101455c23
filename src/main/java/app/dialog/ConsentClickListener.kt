package app.dialog

import android.app.Activity
import android.content.Intent
import android.view.View
import com.sylelix.paybook.paybookclub.activities.UserConsentActivity

class ConsentClickListener(private val owner:NftCreateDialog):View.OnClickListener {
    override fun onClick(view: View?) {
        // Opens the consent screen before finishing the current activity.
        owner.m()?.startActivity(Intent(owner.m(), UserConsentActivity::class.java))
        (owner.m() as Activity).finish()
        owner.F0(false,false)

    }
}
