/*
 * Shows one timeline card, looked up in TypeStore by the "CARD_NUMBER" argument, and wires up its
 * reactions, poll, boom menu, NFT panel and moderation controls. onCreateView must run first
 * because it builds the binding that sendReaction and submitSurvey later write into. Server calls
 * go through TypeStore.api, and wrapper callbacks turn each response into a Result that a lambda
 * handles. In demo mode the reaction, encash and boost actions get a local Success instead of a
 * network call. Rewards and boost costs change the cached account balance and are announced on
 * EventBus as a BalanceEvent.
 */
package app.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.api.BalanceEvent
import app.api.BalanceRepository
import app.api.EventBus
import app.api.ErrorBodyCallback
import app.api.OptionalCallback
import app.api.ResourceCallback
import app.api.SessionManager
import app.api.SimpleResultCallback
import app.api.TypeStore
import app.model.BoostResponse
import app.model.ReactResponse
import app.model.ReactionType
import app.model.StatusBody
import app.model.StatusResponse
import app.model.Timeline
import app.model.TimelineReactionRequest
import app.model.PollTimelineRequest
import app.model.UserPostRequest
import app.rewards.boom.menu.BoomItemType
import app.rewards.boom.menu.BoomMenuItem
import app.rewards.boom.BoomListener
import app.dialog.ShareDialog
import app.dialog.TouchDialogFragment
import app.ui.binding.MainMenuBinding
import app.ui.common.AppUtils
import app.ui.common.NoOpClickListener
import app.ui.common.Result
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.sylelix.paybook.paybookclub.R
import com.sylelix.paybook.paybookclub.activities.CommentActivity
import com.sylelix.paybook.paybookclub.activities.ReportActivity
import com.sylelix.paybook.paybookclub.models.BoostRequest

class CardsFragment : Fragment() {

    /**
     * Assigned only in onCreateView. Calling sendReaction or submitSurvey before the view is
     * created throws UninitializedPropertyAccessException, because both read it.
     */
    lateinit var binding: MainMenuBinding

    /**
     * Report opens ReportActivity and sends nothing. Every other reaction goes to the server, or
     * takes the demo shortcut, and updates the counters only on success.
     */
    fun sendReaction(card: Timeline, position: Int, reaction: ReactionType) {
        if (reaction != ReactionType.Report) {
            // The card's counters change only after a Success, so a failed call leaves the shown
            // counts and the card model unchanged. On Failure the toast shows the server reason,
            // or the retry string when the reason is null.
            val callback: (Result<ReactResponse>) -> Unit = { result ->
                if (result is Result.Success) {
                    val reactionResponse = result.data
                    when (reaction) {
                        // Only Like, Dislike, Love and Block have counters. Any other ReactionType
                        // that reaches this point changes nothing, but the reward below is still
                        // applied.
                        ReactionType.Like -> card.likes++
                        ReactionType.Dislike -> card.dislikes++
                        ReactionType.Love -> card.loves++
                        ReactionType.Block -> card.blocks++
                        else -> Unit
                    }
                    // Uses the same label-to-counter mapping as onCreateView: rowTwoLabel holds
                    // likes, rowOneLabel dislikes, detailOne loves and subtitleText blocks. All
                    // four are rewritten, not just the one that changed.
                    binding.rowTwoLabel.text = card.likes.toString()
                    binding.rowOneLabel.text = card.dislikes.toString()
                    binding.detailOne.text = card.loves.toString()
                    binding.subtitleText.text = card.blocks.toString()

                    // The reward is added only when an account is cached. If cachedAccount is
                    // null, no BalanceEvent is posted at all.
                    val reward = reactionResponse.reward
                    BalanceRepository.cachedAccount?.let {
                        it.balance += reward
                        // The second argument is true only for a strictly positive reward. A zero
                        // reward posts an event flagged false.
                        EventBus.post(BalanceEvent(reward, reward > 0))
                    }
                } else if (result is Result.Failure) {
                    Toast.makeText(
                        requireContext(),
                        result.reason ?: getString(R.string.retry),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            // Demo sessions get a local success instead of a server call
            if (SessionManager.demoMode) {
                // Traced: a reward of 10.0 raises the cached balance by 10.0 and posts
                // BalanceEvent(10.0, true), exactly as a real success would.
                callback(Result.Success(ReactResponse("SUCCESS", 10.0)))
            } else {
                // The request carries the card id, the signed-in email and the reaction's value.
                // ErrorBodyCallback passes the outcome to the same lambda that the demo path calls
                // directly.
                TypeStore
                    .api
                    .reactions(
                        TimelineReactionRequest(
                            card.id,
                            SessionManager.getUserEmail(),
                            reaction.value
                        )
                    ).enqueue(
                        ErrorBodyCallback(callback)
                    )
            }
        } else {
            // The position is passed under the same "CARD_NUMBER" key this fragment reads, so the
            // report screen can find the card in TypeStore.
            val reportIntent = Intent(context, ReportActivity::class.java)
            reportIntent.putExtra("CARD_NUMBER", position)
            startActivity(reportIntent)
        }
    }

    /**
     * Shows the UGC text resource in a dialog whose single button only closes it.
     */
    fun showUgcInfo(): Boolean {
        val text = resources.getText(R.string.UGC)
        AlertDialog.Builder(requireContext())
            .setTitle("UGC reward/moderation:")
            .setMessage(text)
            .setPositiveButton("OK", NoOpClickListener.instance)
            .show()
        // Always returns true, which suits a long-click handler, where true marks the event as
        // consumed.
        return true
    }

    fun submitSurvey(card: Timeline) {
        // The survey answers are sent from a copy. The shown card takes the new answers only after
        // the server reports status "true", so a failed submit leaves the card unchanged.
        // Every field bit is set except pollQuestOne (0x1000) and pollQuestTwo (0x2000), which take
        // the two arguments below.
        val timelineCard = Timeline.copy(card, null, null, null, null, null, null, null, null, null, null, null, null,
            binding.checkOne.isChecked.toString(),
            binding.checkTwo.isChecked.toString(),
            null, null, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, false, 0x3000.inv(), 3
        )

        // The poll request is keyed by the registration key, whereas reactions, encash and boost
        // use the email. The answers are the checkbox states as the strings "true" or "false".
        TypeStore
            .api
            .storePollSurvey(
                PollTimelineRequest(
                    SessionManager.getRegistrationKey(),
                    timelineCard.id,
                    timelineCard.pollQuestOne,
                    timelineCard.pollQuestTwo
                )
            ).enqueue(
                OptionalCallback { result: Result<StatusBody> ->
                    if (result is Result.Success) {
                        // Only an exact status string of "true" counts as stored. Any other value,
                        // including a different case, shows the retry alert and leaves the card
                        // unchanged.
                        val status = result.data
                        if (status.status == "true") {
                            AppUtils.showMessageDialog(
                                context,
                                "",
                                "Thanks for taking part in survey,\n your opinion is stored successfully"
                            )
                            // This is the single place where the shown card takes the submitted
                            // answers.
                            card.pollQuestOne = timelineCard.pollQuestOne
                            card.pollQuestTwo = timelineCard.pollQuestTwo
                        } else {
                            AppUtils.showAlertWithOptionalInstall(
                                context,
                                "Uh-oh!",
                                getString(R.string.retry),
                                false
                            )
                        }
                    } else if (result is Result.Failure) {
                        // A transport or parse failure shows a toast instead of the alert used for
                        // a non-"true" status.
                        Toast.makeText(
                            requireContext(),
                            result.reason ?: getString(R.string.retry),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            )
    }

    /**
     * Reads the arguments, builds the binding by hand, fills the card's text and counters, then
     * sets up the menu, images, tags, poll, moderation controls and click listeners.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // requireArguments throws if the fragment was created without arguments. getInt returns 0
        // when "CARD_NUMBER" is absent.
        val position = requireArguments().getInt("CARD_NUMBER")
        // The cast throws ClassCastException if the item at this position is not a Timeline.
        val card = TypeStore.getItem(position) as Timeline
        // "PUBLIC", "TOUCH" and "MY_POST" are the values tested below. Any other value, or null,
        // shows none of the extra menu items or the delete control that depend on them.
        val cardType = requireArguments().getString("TYPE")
        val cardAuthor = card.user
        // Compared with card.userId and the moderator id "36a66a", which are registration keys.
        val authorId = SessionManager.getRegistrationKey()
        // Inflated with attachToRoot false, so the container is used only for layout parameters
        // and the fragment returns the view itself.
        val view = inflater.inflate(R.layout.timeline_card_fragment, container, false)

        // Fails with the missing view's resource name, as a generated binding would
        fun <T : View> requiredView(id: Int): T =
            view.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // The root must be a RelativeLayout, or the cast throws. The child views are passed in the
        // order of their resource ids, and the constructor's parameter order must match exactly or
        // views get bound to the wrong properties.
        binding = MainMenuBinding(
            view as RelativeLayout,
            requiredView(R.id.approve),
            requiredView(R.id.author_details),
            requiredView(R.id.block),
            requiredView(R.id.block_text),
            requiredView(R.id.block_user),
            requiredView(R.id.bmb),
            requiredView(R.id.button_panel),
            requiredView(R.id.buy_nft),
            requiredView(R.id.card_details),
            requiredView(R.id.delete),
            requiredView(R.id.dislike),
            requiredView(R.id.dislike_text),
            requiredView(R.id.like),
            requiredView(R.id.like_text),
            requiredView(R.id.ll_timeline_tags),
            requiredView(R.id.love),
            requiredView(R.id.love_text),
            requiredView(R.id.nft_id),
            requiredView(R.id.nft_panel),
            requiredView(R.id.nft_price),
            requiredView(R.id.nft_quantity),
            requiredView(R.id.poll_header),
            requiredView(R.id.report),
            requiredView(R.id.timeline_card_comment),
            requiredView(R.id.timeline_card_comment1),
            requiredView(R.id.timeline_card_pic),
            requiredView(R.id.timeline_poll_quest_one),
            requiredView(R.id.timeline_poll_quest_two),
            requiredView(R.id.timeline_tags),
            requiredView(R.id.timeline_title),
            requiredView(R.id.touch_details),
            requiredView(R.id.touch_name),
            requiredView(R.id.touch_pic),
            requiredView(R.id.touched_id),
            requiredView(R.id.upload_time),
            requiredView(R.id.user_name),
            requiredView(R.id.user_pic),
            requiredView(R.id.view_nft)
        )
        binding.titleText.text = card.title
        binding.footerText.text = card.description
        binding.rowTwoLabel.text = card.likes.toString()
        binding.rowOneLabel.text = card.dislikes.toString()
        binding.detailOne.text = card.loves.toString()
        binding.subtitleText.text = card.blocks.toString()

        val trimmedName = cardAuthor?.name
        // The author name is cut to its first six characters, so "abcdefgh" shows as "abcdef". A
        // null or blank name shows the card's userId instead.
        binding.overlayFooter.text = if (trimmedName.isNullOrBlank()) card.userId else cardAuthor?.name?.take(6)
        val imageUrl = cardAuthor?.selfieimagepathurl
        // Prefers selfieimagepathurl and falls back to selfimage when the former is null or blank.
        // Both can be null, in which case Glide gets a null model.
        val selfieUrl = if (imageUrl.isNullOrBlank()) cardAuthor?.selfimage else cardAuthor?.selfieimagepathurl
        // Menu order: Share, Comments, then Encash for PUBLIC, Touch for PUBLIC or TOUCH, Buy,
        // Boost, and Sell. A PUBLIC card by another user with a price yields six items: Share,
        // Comments, Encash, Touch, Buy, Boost.
        val menuItems: MutableList<BoomMenuItem> = mutableListOf<BoomMenuItem>()
        menuItems.add(BoomMenuItem(BoomItemType.Share, R.drawable.share_icon, "Share", "Get 1000 paybos", card.shares))
        menuItems.add(BoomMenuItem(BoomItemType.Comments, R.drawable.comment, "Comments", "Get 10 paybos", card.chats))

        if (cardType == "PUBLIC") {
            menuItems.add(BoomMenuItem(BoomItemType.Encash, R.drawable.income, "Encash", "Get 10 paybos", card.publishes))
        }

        if (cardType == "PUBLIC" || cardType == "TOUCH") {
            menuItems.add(BoomMenuItem(BoomItemType.Touch, R.drawable.touch, "Touch", "Get 10 paybos", card.touches))
        }

        // Buy and Sell are mutually exclusive: Buy needs someone else's priced card, and Sell
        // needs the viewer's own unpriced card. An own priced card, or another user's unpriced
        // card, gets neither.
        if (authorId != card.userId && card.price != null) {
            menuItems.add(BoomMenuItem(BoomItemType.Buy, R.drawable.buy, "Buy", "Buy this post"))
        }

        menuItems.add(BoomMenuItem(BoomItemType.Boost, R.drawable.rocket, "Boost this post", "Spend 10 Paybos"))

        if (authorId == card.userId && card.price == null) {
            menuItems.add(BoomMenuItem(BoomItemType.Sell, R.drawable.dollar, "Sell", "Sell this post"))
        }

        val anim1 = AnimationUtils.loadAnimation(context, R.anim.scale_icon)
        binding.boomMenu.startAnimation(anim1)
        binding.boomMenu.setOptions(menuItems)
        binding.boomMenu.setOnBoomListener(object : BoomListener {
            // Dispatch uses item.type, not index, so reordering or skipping menu entries does not
            // change which action runs.
            override fun onItemClicked(index: Int, item: BoomMenuItem) {
                when (item.type) {
                    BoomItemType.Share -> ShareDialog(requireContext(), card, authorId, "Share this post to get 10 PAYBOS.").show()
                    // The dialog is shown through the host activity's fragment manager, so the
                    // host must be an AppCompatActivity or the cast throws. The listener is
                    // assigned after show() has been called.
                    BoomItemType.Touch -> {
                        val args = Bundle()
                        args.putInt("CARD_NUMBER", position)
                        val dialogEventsFragment = TouchDialogFragment()
                        dialogEventsFragment.arguments = args
                        dialogEventsFragment.show((context as AppCompatActivity).supportFragmentManager, "fragment_edit_name")
                        dialogEventsFragment.listener = PostSuccessCallback(this@CardsFragment)
                    }
                    // In demo mode a local StatusResponse("SUCCESS") goes straight to
                    // ResultMessageHandler. Otherwise the publish request for this card is sent
                    // with the user's email.
                    BoomItemType.Encash -> {
                        val encashCallback = ResultMessageHandler(this@CardsFragment)
                        if (SessionManager.demoMode) {
                            encashCallback(Result.Success(StatusResponse("SUCCESS")))
                        } else {
                            TypeStore
                                .api
                                .publish(UserPostRequest(SessionManager.getUserEmail(), card.id))
                                .enqueue(
                                    SimpleResultCallback(
                                        encashCallback
                                    )
                                )
                        }
                    }
                    // The input accepts digits only. PriceDialogListener receives the EditText,
                    // this fragment and the card when Buy is pressed. Cancel only dismisses.
                    BoomItemType.Buy -> {
                        val input = EditText(requireActivity())
                        input.inputType = InputType.TYPE_CLASS_NUMBER
                        val dialogAfterSave = AlertDialog.Builder(requireContext())
                        dialogAfterSave.setTitle("Buy this Post")
                        dialogAfterSave.setMessage("Quote your price (Paybos)")
                        dialogAfterSave.setView(input)
                        dialogAfterSave.setPositiveButton("Buy", PriceDialogListener(input, this@CardsFragment, card))
                        dialogAfterSave.setNegativeButton("Cancel", null)
                        dialogAfterSave.create().show()
                    }
                    BoomItemType.Boost -> {
                        // The amount is added as returned, so a cost arrives as a negative number.
                        // Traced in demo mode: -10.0 lowers the cached balance by 10 and posts
                        // BalanceEvent(-10.0, false). The thank-you dialog appears even when no
                        // account is cached.
                        val boostCallback: (Result<BoostResponse>) -> Unit = { result ->
                            if (result is Result.Success) {
                                val amount = result.data.amount
                                val account = BalanceRepository.cachedAccount
                                account?.let {
                                    it.balance += amount
                                    EventBus.post(BalanceEvent(amount, amount > 0.0))
                                }
                                AppUtils.showMessageDialog(context, "Done!", "Thank you for boosting this post!")

                            } else if (result is Result.Failure) {
                                // Shows the failure reason, or the retry string when the reason is
                                // null.
                                AppUtils.showAlertWithOptionalInstall(context, "Uh-oh!", result.reason ?: getString(R.string.retry), false)
                            }
                        }
                        if (SessionManager.demoMode) {
                            boostCallback(Result.Success(BoostResponse(-10.0)))
                        } else {
                            // The card id goes in the call itself and the user's email in the
                            // body. ResourceCallback passes the Result to the same lambda the demo
                            // path uses.
                            TypeStore
                                .api
                                .boostTimeline(
                                    card.id,
                                    BoostRequest(SessionManager.getUserEmail())
                                ).enqueue(
                                    ResourceCallback(boostCallback)
                                )
                        }
                    }

                    // Same numeric price dialog as Buy, but the Sell button uses
                    // PriceRangeDialogListener.
                    BoomItemType.Sell -> {
                        var input = EditText(requireActivity())
                        input.inputType = InputType.TYPE_CLASS_NUMBER
                        val alertDialog = AlertDialog.Builder(requireContext())
                        alertDialog.setTitle("Sell this Post")
                        alertDialog.setMessage("Quote your price (Paybos)")
                        alertDialog.setView(input)
                        alertDialog.setPositiveButton("Sell", PriceRangeDialogListener(input, this@CardsFragment, card))
                        alertDialog.setNegativeButton("Cancel", null)
                        alertDialog.create().show()
                    }
                    // Opens the comment screen with the card's position under "CARD_NUMBER".
                    BoomItemType.Comments -> {
                        val intent = Intent(requireContext(), CommentActivity::class.java)
                        intent.putExtra("CARD_NUMBER", position)
                        requireContext().startActivity(intent)
                    }
                    else -> Unit
                }
            }

            // The remaining boom callbacks are deliberately no-ops. Only item clicks do anything.
            override fun onBackgroundClick() = Unit

            override fun onBoomWillShow() = Unit

            override fun onBoomWillHide() = Unit

            override fun onBoomHidden() = Unit

            override fun onBoomShown() = Unit
        })
        // Loads the author picture chosen above into userImage, center-cropped, with a placeholder
        // shown while it loads.
        Glide.with(requireContext())
            .load(selfieUrl)
            .centerCrop()
            .apply(RequestOptions().placeholder(2131231398))
            .into(binding.userImage)
        // A card with an nftId gets the NFT frame: image padding, the NFT background and the id,
        // quantity and price rows plus two buttons. Cards without one hide all of these.
        if (card.nftId != null)
        {
            Glide.with(requireContext())
                .load(card.imageUrl)
                .centerCrop()
                .apply(RequestOptions().placeholder(R.drawable.pbc_nft))
                .into(binding.iconImage)

            binding.iconImage.setBackgroundResource(R.drawable.pbc_nft)

            // Padding is in pixels and shrinks the image so the NFT background shows around it.
            binding.iconImage.setPadding(100, 100, 100, 100)
            binding.detailTwo.visibility = View.VISIBLE
            binding.detailFour.visibility = View.VISIBLE
            binding.detailThree.visibility = View.VISIBLE
            binding.buyButton.visibility = View.VISIBLE
            binding.doneButton.visibility = View.VISIBLE
            // Each label falls back to an empty string if the fragment has no context. Quantity
            // and price are abbreviated from their string form by AppUtils.abbreviateCount.
            binding.detailTwo.text = context?.getString(R.string.nft_id, card.nftId) ?: ""
            binding.detailFour.text = context?.getString(R.string.nft_qty, AppUtils.abbreviateCount(card.quantity.toString())) ?: ""
            binding.detailThree.text = context?.getString(R.string.nft_price, AppUtils.abbreviateCount(card.price.toString())) ?: ""
            binding.buyButton.setOnClickListener(OpenExchangeClickListener(this@CardsFragment, card))
            binding.doneButton.setOnClickListener(ExplorerLinkListener(this@CardsFragment, card))
        }
        else
        {
            // Unlike the NFT branch, this image is not center-cropped, and the padding is reset to
            // zero.
            Glide.with(requireContext())
                .load(card.imageUrl)
                .apply(RequestOptions().placeholder(R.drawable.paybookclubback))
                .into(binding.iconImage)

            binding.iconImage.setPadding(0, 0, 0, 0)
            binding.detailTwo.visibility = View.GONE
            binding.detailFour.visibility = View.GONE
            binding.detailThree.visibility = View.GONE
            binding.buyButton.visibility = View.GONE
            binding.doneButton.visibility = View.GONE
        }
        // Tags are split on commas without trimming, and each piece becomes its own chip. "art,
        // music" gives the chips "art" and " music", and an empty piece gives an empty chip.
        val cardTages = card.tags
        if (!cardTages.isNullOrBlank()) {
            for (tag in cardTages.split(",")) {
                val chip = inflater.inflate(R.layout.tag_view, container, false)
                // The tag_view layout must contain R.id.tag. The !! throws if it does not.
                chip.findViewById<TextView>(R.id.tag)!!.text = tag
                binding.rowThree.addView(chip)
            }
        }
        val pollQuestion = card.pollQuestion

        // The question header is shown only when the question is non-blank. Otherwise it is hidden
        // and keeps its layout text.
        binding.detailFive.visibility = if (pollQuestion.isNullOrBlank()) View.GONE else View.VISIBLE
        if (!pollQuestion.isNullOrBlank()) {
            binding.detailFive.text = card.pollQuestion
        }

        val pollQuestOne = card.pollQuestOne

        // Each option is shown, and gets its change listener, only when its text is non-blank. A
        // hidden checkbox still reads as unchecked in submitSurvey.
        binding.checkOne.visibility = if (pollQuestOne.isNullOrBlank()) View.GONE else View.VISIBLE
        if (!pollQuestOne.isNullOrBlank()) {
            binding.checkOne.text = card.pollQuestOne
            binding.checkOne.setOnCheckedChangeListener(
                FirstPollOptionListener(this@CardsFragment, card)
            )
        }
        val pollQuestTwo = card.pollQuestTwo

        binding.checkTwo.visibility = if (pollQuestTwo.isNullOrBlank()) View.GONE else View.VISIBLE
        if (!pollQuestTwo.isNullOrBlank()) {
            binding.checkTwo.text = card.pollQuestTwo
            binding.checkTwo.setOnCheckedChangeListener(
                SecondPollOptionListener(this@CardsFragment, card)
            )
        }

        // Delete is offered on MY_POST and TOUCH cards, or on any card to the moderator key, and
        // never in demo mode.
        val canDelete = (cardType == "MY_POST" || cardType == "TOUCH" || authorId == "36a66a") && !SessionManager.demoMode
        binding.captionText.visibility = if (canDelete) View.VISIBLE else View.GONE
        if (canDelete) {
            binding.captionText.setOnClickListener(
                DeleteTimelineClickListener(
                    this@CardsFragment,
                    card,
                    position
                )
            )
        }
        // Only the moderator key gets the approve control, and never in demo mode.
        val canModerate = authorId == "36a66a" && !SessionManager.demoMode
        binding.approveLabel.visibility = if (canModerate) View.VISIBLE else View.GONE
        if (canModerate) {
            // A card whose approved is null or false offers Approve; only approved == true offers
            // Reject.
            val (buttonLabel, backgroundDrawableRes) = if (card.approved != true)
                "\u2705 Approve" to R.drawable.rounded_2x_cadbury
            else
                "\u274C Reject" to R.drawable.rounded_2x_warning_color
            binding.approveLabel.text = buttonLabel
            binding.approveLabel.background = binding.approveLabel.resources.getDrawable(backgroundDrawableRes, null)
            binding.approveLabel.setOnClickListener(CardToggleListener(this@CardsFragment, card))
            // For the moderator, the like, dislike, love, block and report controls are hidden,
            // though the listeners below are still attached.
            binding.rowTwo.visibility = View.GONE
            binding.rowOne.visibility = View.GONE
            binding.rowFour.visibility = View.GONE
            binding.bodyContainer.visibility = View.GONE
            binding.actionButton.visibility = View.GONE
        }
        // INVISIBLE rather than GONE keeps the overlay's space in the layout for non-TOUCH cards.
        binding.overlayLayout.visibility = if (card.publishTo == "TOUCH") View.VISIBLE else View.INVISIBLE

        if (card.publishTo == "TOUCH") {
            // Shows only the last six characters of touchId. A null touchId is formatted as "Post
            // (null)".
            val touchOwner = card.touchId?.let { it.substring(it.length - 6) }
            binding.overlayLabel.text = String.format("Post (%s)", touchOwner)
            binding.overlayText.text = String.format("User (%s)",card.touchUserId)
        }
        binding.iconImage.setOnClickListener(PicClickListener(this))
        // Each reaction control calls back into this fragment with the card and its position. The
        // like, dislike, love, block and report controls also get a long-click listener for the
        // UGC dialog.
        binding.rowTwo.setOnClickListener(LikeClickListener(this, card, position))
        binding.rowOne.setOnClickListener(DislikeClickListener(this, card, position))
        binding.rowFour.setOnClickListener(LoveClickListener(this@CardsFragment, card, position))
        binding.bodyContainer.setOnClickListener(BlockClickListener(this, card, position))
        binding.actionButton.setOnClickListener(ReportCardClickListener(this, card, position))
        binding.rowTwo.setOnLongClickListener(UgcInfoLongClickListener(this@CardsFragment))
        binding.rowOne.setOnLongClickListener(UgcInfoLongClickListener(this@CardsFragment))
        binding.rowFour.setOnLongClickListener(UgcInfoLongClickListener(this@CardsFragment))
        binding.bodyContainer.setOnLongClickListener(UgcInfoLongClickListener(this@CardsFragment))
        binding.actionButton.setOnLongClickListener(UgcInfoLongClickListener(this@CardsFragment))
        binding.panelLayout.setOnClickListener(CommentClickListener(this@CardsFragment, card))
        binding.primaryButton.setOnClickListener(BlockUserClickListener(this@CardsFragment, card, position))
        // The returned root is the same view that was inflated above.
        return binding.rootView
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
