/*
 * Shows a screen that shares the current child's location: a map with the child's avatar marker,
 * the address, a share link, its validity text, and buttons to pick a duration, copy the link or
 * send the share text. init starts the MapView and reads MainPresenter.currentChild once for the
 * address. It then wires the click handlers and observes the presenter's LiveData, so the link,
 * the validity text and the share button's visibility follow the presenter. The map arrives
 * asynchronously, and showAvatarMarker draws only after the googleMap field has been set.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LiveData;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.MapReadyCallback;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import kotlin.Unit;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.ViewExtKt;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.ActivityShareTemporarilyBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.AvatarTempBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.ChildEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.MainPresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.ShareTempPresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog.DurationDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.CommonUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.TimeUtil;

public final class ShareTempActivity extends BaseActivity<ShareTempPresenter, ActivityShareTemporarilyBinding> {
	public static final int initialIndex = 0;
	/**
	 * Stays null until it is assigned elsewhere; while it is null, showAvatarMarker adds no marker
	 * and does not move the camera.
	 */
	public GoogleMap googleMap;

	@Override
	public final void init() {
		MapView mapView = binding.mapView;
		// Passing null gives the MapView no saved state to restore, and onCreate must come before
		// getMapAsync.
		mapView.onCreate(null);
		// The ready callback runs later on the main thread, and init does not wait for it.
		mapView.getMapAsync(new MapReadyCallback(this));

		ChildEntity child = MainPresenter.currentChild.getValue();
		String address;
		// When no child is selected or the child has no address, the unknown string is shown. The
		// assignment inside the condition runs only when child is non-null.
		if (child == null || (address = child.getAddress()) == null) {
			address = getString(R.string.unknown);
		}
		binding.tvAddress.setText(address);

		// click duration
		TextView tvDuration = binding.tvDuration;
		// These Kotlin checks throw at once if a binding view is null, instead of failing later
		// inside a click handler.
		Intrinsics.checkNotNullExpressionValue(tvDuration, "tvDuration");

		final class DurationClick extends Lambda implements Function0 {
			public DurationClick() {
				super(0);
			}

			@Override
			public Object invoke() {
				// Each click builds a new dialog and listener, and the listener writes the chosen
				// duration back into this activity's presenter.
				DurationSelectedListener listener = new DurationSelectedListener(ShareTempActivity.this);
				DurationDialog durationDialog = new DurationDialog(activity, listener);
				durationDialog.show();
				return Unit.INSTANCE;
			}
		}
		ViewExtKt.setDebouncedClickListener(tvDuration, new DurationClick());

		// click copy
		TextView tvCopy = binding.tvCopy;
		Intrinsics.checkNotNullExpressionValue(tvCopy, "tvCopy");

		final class CopyClick extends Lambda implements Function0 {
			public CopyClick() {
				super(0);
			}

			@Override
			public Object invoke() {
				// The link is read at click time from the LiveData, not from the text shown in
				// tvLink.
				String link = presenter.link.getValue();
				((ClipboardManager) activity.getSystemService("clipboard"))
						.setPrimaryClip(ClipData.newPlainText("text", link));
				Toast.makeText(activity, R.string.copy_link_successfully, Toast.LENGTH_SHORT).show();
				return Unit.INSTANCE;
			}
		}
		ViewExtKt.setDebouncedClickListener(tvCopy, new CopyClick());

		// click WhatsApp
		TextView tvWhatsApp = binding.tvWhatsApp;
		Intrinsics.checkNotNullExpressionValue(tvWhatsApp, "tvWhatsApp");

		final class WhatsAppClick extends Lambda implements Function0 {
			public WhatsAppClick() {
				super(0);
			}

			@Override
			public Object invoke() {
				Intent intent = new Intent("android.intent.action.SEND");
				intent.setType("text/plain");
				// Limits the SEND intent to the presenter's selectedPackage. If nothing in that
				// package handles it, startActivity throws and the click is silently dropped.
				intent.setPackage(presenter.selectedPackage);
				intent.putExtra("android.intent.extra.TEXT", presenter.shareText.getValue());
				try {
					activity.startActivity(intent);
				} catch (ActivityNotFoundException e) {
					// WhatsApp is not installed
				}
				return Unit.INSTANCE;
			}
		}
		ViewExtKt.setDebouncedClickListener(tvWhatsApp, new WhatsAppClick());

		// click Messages
		TextView tvMessages = binding.tvMessages;
		Intrinsics.checkNotNullExpressionValue(tvMessages, "tvMessages");

		final class MessagesClick extends Lambda implements Function0 {
			public MessagesClick() {
				super(0);
			}

			@Override
			public Object invoke() {
				Intent intent = new Intent("android.intent.action.SENDTO");
				// "smsto:" has no recipient, so the messaging app opens with the share text as the
				// message body.
				intent.setData(Uri.parse("smsto:"));
				intent.putExtra("sms_body", presenter.shareText.getValue());
				try {
					activity.startActivity(intent);
				} catch (ActivityNotFoundException e) {
					// no messaging app is installed
				}
				return Unit.INSTANCE;
			}
		}
		ViewExtKt.setDebouncedClickListener(tvMessages, new MessagesClick());

		// click Other
		TextView tvOther = binding.tvOther;
		Intrinsics.checkNotNullExpressionValue(tvOther, "tvOther");

		final class OtherClick extends Lambda implements Function0 {
			public OtherClick() {
				super(0);
			}

			@Override
			public Object invoke() {
				Intent intent = new Intent("android.intent.action.SEND");
				intent.setType("text/plain");
				intent.putExtra("android.intent.extra.TEXT", presenter.shareText.getValue());
				Intent chooser = Intent.createChooser(intent, "Share via");
				// The check runs on the inner intent, so the chooser opens only when some app
				// accepts plain text; otherwise the click does nothing.
				if (intent.resolveActivity(activity.getPackageManager()) != null) {
					activity.startActivity(chooser);
				}
				return Unit.INSTANCE;
			}
		}
		ViewExtKt.setDebouncedClickListener(tvOther, new OtherClick());

		// click close
		ImageView ivClose = binding.ivClose;
		Intrinsics.checkNotNullExpressionValue(ivClose, "ivClose");

		final class CloseClick extends Lambda implements Function0 {
			public CloseClick() {
				super(0);
			}

			@Override
			public Object invoke() {
				// Closing goes through the same path as the back key.
				onBackPressed();
				return Unit.INSTANCE;
			}
		}
		ViewExtKt.setDebouncedClickListener(ivClose, new CloseClick());

		// observers
		LiveData<Boolean> whatsAppVisible = presenter.canShare;

		final class VisibilityObserver extends Lambda implements Function1 {
			public VisibilityObserver() {
				super(1);
			}

			@Override
			public Object invoke(Object value) {
				Boolean visible = (Boolean) value;
				TextView tvWhatsApp = binding.tvWhatsApp;
				Intrinsics.checkNotNullExpressionValue(tvWhatsApp, "tvWhatsApp");
				// This throws if the LiveData ever emits null, so canShare must
				// only hold true or false.
				Intrinsics.checkNotNull(visible);
				ViewExtKt.setVisible(tvWhatsApp, visible);
				return Unit.INSTANCE;
			}
		}
		VisibilityObserver visibleObserver = new VisibilityObserver();

		// ShareTempObserver adapts the Kotlin function to a LiveData Observer. Because the
		// observer is bound to this activity's lifecycle, delivery stops once the activity is
		// destroyed.
		whatsAppVisible.observe(this, new ShareTempObserver(visibleObserver));

		LiveData<String> dynamicLink = presenter.link;

		final class LinkObserver extends Lambda implements Function1 {
			public LinkObserver() {
				super(1);
			}

			@Override
			public Object invoke(Object value) {
				String link = (String) value;
				binding.tvLink.setText(link);
				return Unit.INSTANCE;
			}
		}
		LinkObserver linkObserver = new LinkObserver();

		dynamicLink.observe(this, new ShareTempObserver(linkObserver));

		LiveData<String> regularLink = presenter.shareText;

		EmptyStringConsumer noOp = EmptyStringConsumer.INSTANCE;
		// The no-op gives shareText an active observer while the screen is started; the share
		// handlers read its value only when clicked.
		regularLink.observe(this, new ShareTempObserver(noOp));

		LiveData<String> validDuration = presenter.durationText;

		final class ValidDurationObserver extends Lambda implements Function1 {
			public ValidDurationObserver() {
				super(1);
			}

			@Override
			public Object invoke(Object value) {
				String text = (String) value;
				binding.tvValidDuration.setText(text);
				return Unit.INSTANCE;
			}
		}
		ValidDurationObserver validDurationObserver = new ValidDurationObserver();

		validDuration.observe(this, new ShareTempObserver(validDurationObserver));
	}

	/**
	 * Draws the avatar view into a bitmap and places it as a marker at the child's position, then
	 * moves the camera there. AvatarMarkerTarget calls it only after setting the avatar image, so
	 * the bitmap includes that image.
	 */
	public static final void showAvatarMarker(AvatarTempBinding binding, ShareTempActivity activity) {
		// Any failure while building the title, including a null current child, is printed and
		// skipped, so the marker is still drawn with whatever title the view already holds.
		try {
			String hereText = activity.getString(R.string.here);
			String title = hereText + " \u00b7 " + TimeUtil.formatRelativeTime(activity.activity,
					Objects.requireNonNull(MainPresenter.currentChild.getValue()).getSubmitTime());
			binding.tvTitle.setText(title);
		} catch (Exception exception) {
			exception.printStackTrace();
		}

		// The child is read again rather than reused from the try block, which may have failed; a
		// null child means no marker.
		ChildEntity childEntity = MainPresenter.currentChild.getValue();
		if (childEntity != null) {
			LatLng childLatLng = new LatLng(childEntity.getLatitude(), childEntity.getLongitude());
			if (activity.googleMap != null) {
				GoogleMap googleMap = activity.googleMap;
				// The view is captured as a bitmap at this moment, so its image and title must
				// already be final; later changes to the view never reach the marker.
				Bitmap bitmap = CommonUtils.viewToBitmap(binding.getRoot());
				// The anchor of 0.5, 0.5 puts the bitmap's centre, not its bottom edge, on the
				// child's position.
				googleMap.addMarker(
						new MarkerOptions()
								.position(childLatLng)
								.anchor(.5f, .5f)
								.icon(BitmapDescriptorFactory.fromBitmap(bitmap)));
				// moveCamera jumps without animation, centring on the child at zoom 15.
				googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(childLatLng, 15f));
			}
		}
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// Each lifecycle event is forwarded to the MapView after the base class has handled it,
		// and the MapView needs these calls to start, pause and release the map.
		binding.mapView.onDestroy();
	}

	@Override
	public final void onPause() {
		super.onPause();
		binding.mapView.onPause();
	}

	@Override
	public final void onResume() {
		super.onResume();
		binding.mapView.onResume();
	}

	@Override
	public final void onStop() {
		super.onStop();
		binding.mapView.onStop();
	}
}
