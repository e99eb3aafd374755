/*
 * Runs as a background job that pushes every queued pending coupon to the card service, records
 * each success in the coupon repository and then empties the queue. onRunJob drives the run,
 * calling loadCouponToCard once per coupon and counting successes by coupon type. If any load
 * succeeds and the user is still signed in, postNotification registers the notification channel,
 * builds the message through getNotificationMessage and posts a notification with one action per
 * coupon kind. getTaltelinContext reads the context from the Application, which must implement
 * TaltelinContextProvider.
 */
package com.taltelin.mobile.androidjob.jobs;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.evernote.android.job.Job;
import com.taltelin.design.extensions.ColorExtensionsKt;
import com.taltelin.mobile.R;
import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.context.TaltelinContextProvider;
import com.taltelin.mobile.coupon.common.model.CouponTabType;
import com.taltelin.mobile.coupon.common.tab.view.CouponTabFragment;
import com.taltelin.mobile.coupon.reformation.db.PendingCoupon;
import com.taltelin.mobile.coupon.reformation.db.PendingCouponDao;
import com.taltelin.mobile.coupon.view.CouponActivity;
import com.taltelin.mobile.couponsreformation.repository.CouponRepository;
import com.taltelin.mobile.digitalcoupons.domain.Coupon;
import com.taltelin.mobile.digitalcoupons.domain.CouponType;
import com.taltelin.mobile.digitalcoupons.service.ws.CouponWebServiceAdapter;
import com.taltelin.mobile.user.TaltelinUserManagerComponent;
import com.taltelin.mobile.util.app.ApplicationException;
import com.taltelin.mobile.util.app.ValidIdButNotConfirmedException;

import java.util.List;

import javax.inject.Inject;

public class CouponLoadJob extends Job implements TaltelinContextProvider {

	public final static String TAG = "CouponLoadJob";
	private final static String CHANNEL_ID = "CouponLoadJobChannel";

	private final PendingCouponDao pendingCouponDao;
	private final CouponWebServiceAdapter webServiceAdapter;
	private final CouponRepository couponRepository;
	private final TaltelinBanner taltelinBanner;
	private final TaltelinUserManagerComponent userManagerComponent;

	private boolean authFailure = false;

	@Inject
	CouponLoadJob(
			PendingCouponDao pendingCouponDao,
			CouponWebServiceAdapter webServiceAdapter,
			CouponRepository couponRepository,
			TaltelinBanner taltelinBanner,
			TaltelinUserManagerComponent userManagerComponent
	) {
		this.pendingCouponDao = pendingCouponDao;
		this.webServiceAdapter = webServiceAdapter;
		this.couponRepository = couponRepository;
		this.taltelinBanner = taltelinBanner;
		this.userManagerComponent = userManagerComponent;
	}

	/**
	 * Returns SUCCESS on an empty queue or a finished run and FAILURE when the user is no longer
	 * signed in; coupons whose load failed are not retried, because the queue is cleared either
	 * way.
	 */
	@Override
	@NonNull
	protected Result onRunJob(@NonNull Params params) {
		authFailure = false;

		final List<PendingCoupon> coupons = pendingCouponDao.getPendingCouponsSync();

		// Nothing was queued, so the job ends without clearing anything or posting a notification.
		if (coupons.isEmpty()) {
			return Result.SUCCESS;
		}

		int standardCouponsSuccess = 0;
		int cashBackSuccess = 0;

		for (PendingCoupon c : coupons) {
			if (loadCouponToCard(c)) {
				// Only coupons the repository can still find are marked added and counted; a
				// coupon whose type is neither STANDARD nor CASH_BACK is marked added but not
				// counted, so it alone never triggers a notification.
				final Coupon coupon = couponRepository.getCouponById(c.getId());
				if (coupon != null) {
					couponRepository.handleAddSuccess(coupon);
					if (coupon.getType() == CouponType.STANDARD) {
						standardCouponsSuccess++;
					} else if (coupon.getType() == CouponType.CASH_BACK) {
						cashBackSuccess++;
					}
				}
			}

			// Checked after each coupon, so a sign-out during the run stops it at once; the
			// remaining queued coupons are dropped by the clear and never sent.
			if (!userManagerComponent.isAuthenticated()) {
				pendingCouponDao.clear();
				return Result.FAILURE;
			}
		}

		// Clears the whole queue, including coupons whose load returned false.
		pendingCouponDao.clear();

		// A final check after the loop, so no notification is shown to a user who is no longer
		// signed in. This matters when the loop exits after its last coupon without returning.
		if (!userManagerComponent.isAuthenticated()) {
			return Result.FAILURE;
		}

		// For example, 2 standard and 0 cash-back successes post one notification with only the
		// coupons action.
		if (standardCouponsSuccess > 0 || cashBackSuccess > 0) {
			postNotification(standardCouponsSuccess, cashBackSuccess, params.getId());
		}

		return Result.SUCCESS;
	}

	/**
	 * Sends the coupon to the API - returns true if the load succeeds.
	 *
	 * @param coupon the coupon to load.
	 * @return true if the load succeeds, false if there is an error.
	 */
	private boolean loadCouponToCard(PendingCoupon coupon) {
		// Only ApplicationException is turned into false; any other exception from the adapter
		// escapes this method and ends onRunJob.
		try {
			webServiceAdapter.addCouponsToCard(coupon.getId());
			return true;
		} catch (ApplicationException e) {
			return false;
		}
	}

	@Override
	public TaltelinContext getTaltelinContext() {
		// Requires the Application to implement TaltelinContextProvider, otherwise the cast throws.
		return ((TaltelinContextProvider) getContext().getApplicationContext()).getTaltelinContext();
	}

	/**
	 * The job id is used as the notification id, so each run posts its own notification, and a
	 * later post with the same id replaces it.
	 */
	void postNotification(int standardCoupons, int cashBack, int jobId) {
		createNotificationChannel();

		// The two intents differ only in their tab set and starting tab: My Coupons here, Loaded
		// Deals for cash back.
		final Intent couponIntent = CouponActivity.build(
				getContext(),
				CouponTabFragment.Companion.getCOUPON_TABS(),
				CouponTabType.MyCoupons,
				null,
				null,
				true, false,
				null, false
		);

		final Intent cashBackIntent = CouponActivity.build(
				getContext(),
				CouponTabFragment.Companion.getCASH_BACK_TABS(),
				CouponTabType.LoadedDeals,
				null,
				null,
				true, false,
				null, false
		);

		TaskStackBuilder couponStackBuilder = TaskStackBuilder.create(getContext());
		TaskStackBuilder cashBackStackBuilder = TaskStackBuilder.create(getContext());

		couponStackBuilder.addNextIntentWithParentStack(couponIntent);
		cashBackStackBuilder.addNextIntentWithParentStack(cashBackIntent);

		// Distinct request codes keep the two PendingIntents apart even if their intents compare
		// equal. FLAG_CANCEL_CURRENT replaces any earlier PendingIntent with the same code, so a
		// tap uses the newest intent.
		int couponRequestCode = 1;
		int cashBackRequestCode = 2;
		PendingIntent couponPendingIntent = couponStackBuilder.getPendingIntent(couponRequestCode, PendingIntent.FLAG_CANCEL_CURRENT);
		PendingIntent cashBackPendingIntent = cashBackStackBuilder.getPendingIntent(cashBackRequestCode, PendingIntent.FLAG_CANCEL_CURRENT);

		String text = getNotificationMessage(standardCoupons, cashBack);

		NotificationCompat.Builder builder = new NotificationCompat.Builder(getContext(), CHANNEL_ID)
				.setSmallIcon(R.drawable.kds_icons_cart)
				.setColor(ColorExtensionsKt.resolveColorAttribute(getContext(), R.attr.colorPrimary))
				.setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
				.setContentText(text)
				.setStyle(new NotificationCompat.BigTextStyle().bigText(text));

		// When both counts are positive both actions are added, but the content intent set last,
		// the cash-back one, is the one used for a tap on the notification body.
		if (standardCoupons > 0) {
			builder.setContentIntent(couponPendingIntent);
			builder.addAction(
					new NotificationCompat.Action.Builder(
							0,
							getContext().getString(R.string.coupon_pending_notification_action_coupons),
							couponPendingIntent
					).build()
			);
		}

		if (cashBack > 0) {
			builder.setContentIntent(cashBackPendingIntent);
			builder.addAction(
					new NotificationCompat.Action.Builder(
							0,
							getContext().getString(R.string.coupon_pending_notification_action_cash_back),
							cashBackPendingIntent
					).build()
			);
		}

		Notification notification = builder.build();

		// Goes through getTaltelinContext, so this fails with a cast error if the Application is
		// not a TaltelinContextProvider.
		NotificationManager notificationManager = (NotificationManager) getTaltelinContext()
				.getApplicationContext()
				.getSystemService(Context.NOTIFICATION_SERVICE);

		notificationManager.notify(jobId, notification);
	}

	/**
	 * Builds a plural phrase for each positive count and joins them with the separator template
	 * when both are present. For example, 3 standard and 0 cash back gives couponPhrase as the
	 * coupon plural for 3, which is then set into the text template with the short loyalty program
	 * name.
	 */
	private String getNotificationMessage(int standardCoupons, int cashBack) {
		String couponsMessage = null;
		String cashBackMessage = null;

		if (standardCoupons > 0) {
			couponsMessage = getContext()
					.getResources()
					.getQuantityString(R.plurals.coupon_plural, standardCoupons, standardCoupons);
		}

		if (cashBack > 0) {
			cashBackMessage = getContext()
					.getResources()
					.getQuantityString(R.plurals.coupon_cash_back_deal_plural, cashBack, cashBack);
		}

		String couponPhrase = couponsMessage;
		// If only cash back is positive, couponsMessage is null and the cash-back phrase is used
		// instead; with both counts at 0, couponPhrase stays null.
		if (standardCoupons > 0 && cashBack > 0) {
			couponPhrase = getContext().getString(R.string.coupon_pending_notification_separator_template, couponsMessage, cashBackMessage);
		} else if (couponsMessage == null) {
			couponPhrase = cashBackMessage;
		}

		return getContext()
				.getString(R.string.coupon_pending_notification_text_template, couponPhrase, taltelinBanner.getLoyaltyCardProgramNameShort());
	}

	/**
	 * Runs before every post; registering the same channel id again updates its name and
	 * description but keeps the importance the user has chosen.
	 */
	private void createNotificationChannel() {
		// Create the NotificationChannel, but only on API 26+
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			String name = getContext().getString(R.string.coupon_pending_notification_title);
			String description = getContext()
					.getString(R.string.coupon_pending_notification_description_template, taltelinBanner.getLoyaltyCardProgramName());

			// Low importance posts notifications without sound.
			int importance = NotificationManager.IMPORTANCE_LOW;
			NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
			channel.setDescription(description);
			// Register the channel with the system
			NotificationManager notificationManager = getContext().getSystemService(NotificationManager.class);
			notificationManager.createNotificationChannel(channel);
		}
	}
}
