package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog;

import android.graphics.Paint;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppConstants;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.BillingClientManager;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.DimenUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PriceItem;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.RequestInfo;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AnalyticsTracker;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.bean.SubscriptionBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.DialogBottomSubscriptionBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.adapter.SubscriptionAdapter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.DialogUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.PrefUserHabit;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.SubscribePriceUtils;

public class SubscriptionBottomDialog {

    public final AppCompatActivity activity;
    public long connectedMillis = -1;
    public final String source;
    public DialogBottomSubscriptionBinding binding;
    public BottomSheetDialog bottomSheetDialog;
    public SubscriptionAdapter adapter;

    public final SubscriptionBean monthlyBean = new SubscriptionBean();
    public final SubscriptionBean yearly2Bean = new SubscriptionBean();
    public final SubscriptionBean yearly1Bean = new SubscriptionBean();
    public final SubscriptionBean yearly3Bean = new SubscriptionBean();
    public PriceItem monthlyPrice, defaultPrice, yearly1Price, yearly2Price, yearly3Price;
    public CountDownTimer countDownTimer;

    public SubscriptionBottomDialog(AppCompatActivity activity, String source) {
        this.activity = activity;
        this.source = source;
    }

    public final void loadAndShow() {
        AnalyticsTracker.logEvent("subscription_page_display", source);

        activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {

            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onDestroy(owner);
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
            }
        });

        io.reactivex.rxjava3.core.Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(io.reactivex.rxjava3.core.ObservableEmitter emitter) throws Exception {
                connectedMillis = PrefUserHabit.getLong(activity, "PREF_FIRST_KID_CONNECTED_TIME", -1L);
                long millis = System.currentTimeMillis() - connectedMillis;

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Runnable dialogRunnable = new Runnable() {
                            @Override
                            public void run() {
                                bottomSheetDialog = new BottomSheetDialog(activity, R.style.BottomSheetDialog);
                                binding = DialogBottomSubscriptionBinding.inflate(activity.getLayoutInflater());
                                bottomSheetDialog.setContentView(binding.getRoot());
                                DialogUtils.applyTransparentWindow(bottomSheetDialog.getWindow());

                                binding.tvRestore.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                                binding.tvRestore.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Toast.makeText(activity, R.string.restore_success, Toast.LENGTH_SHORT).show();
                                    }
                                });

                                // The offer shown depends on how long ago the first kid was connected
                                if (millis < TimeUnit.DAYS.toMillis(2) || millis == -1) {
                                    defaultPrice = yearly1Price;
                                    binding.ivTop.setImageResource(R.mipmap.ic_sub_30_top);
                                    binding.groupCountDown.setVisibility(View.GONE);

                                    ArrayList<SubscriptionBean> beans = new ArrayList<>();
                                    beans.add(monthlyBean);
                                    beans.add(yearly1Bean);
                                    adapter = new SubscriptionAdapter(beans, new PlanItemClickListener(SubscriptionBottomDialog.this));
                                    binding.rvProductDetail.setAdapter(adapter);
                                } else if (millis < TimeUnit.DAYS.toMillis(3)) {
                                    defaultPrice = yearly2Price;
                                    binding.ivTop.setImageResource(R.mipmap.ic_sub_50_top);
                                    binding.groupCountDown.setVisibility(View.VISIBLE);
                                    binding.rvProductDetail.setVisibility(View.GONE);

                                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.tvFeature1.getLayoutParams();
                                    layoutParams.topToBottom = binding.tvHour.getId();
                                    layoutParams.topMargin = DimenUtils.dpToPx(36f);
                                    binding.tvFeature1.setLayoutParams(layoutParams);

                                    ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) binding.tvCancel.getLayoutParams();
                                    layoutParams2.topToBottom = binding.tvActivate.getId();
                                    layoutParams2.topMargin = DimenUtils.dpToPx(15f);
                                    binding.tvCancel.setLayoutParams(layoutParams2);

                                    binding.tvSubscribeTo.setVisibility(View.GONE);
                                    binding.tv12Month.setText("12" + activity.getString(R.string.months));
                                    SimpleDateFormat hours = new SimpleDateFormat("HH");
                                    SimpleDateFormat minutes = new SimpleDateFormat("mm");
                                    SimpleDateFormat seconds = new SimpleDateFormat("ss");
                                    hours.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
                                    minutes.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
                                    seconds.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
                                    countDownTimer = new CountDownTimer(TimeUnit.DAYS.toMillis(3) - millis, 1000) {
                                        @Override
                                        public void onTick(long l) {
                                            if (l >= 0) {
                                                Date date = new Date(l);
                                                String h = hours.format(date);
                                                String m = minutes.format(date);
                                                String s = seconds.format(date);
                                                binding.tvHour.setText(h);
                                                binding.tvMinute.setText(m);
                                                binding.tvSecond.setText(s);
                                            }
                                        }

                                        @Override
                                        public void onFinish() {

                                        }
                                    };
                                    countDownTimer.start();

                                    binding.tv12Month.setText("12" + activity.getString(R.string.months));
                                    binding.tvYearPrice.setText(yearly2Bean.getPrice());
                                    binding.tvTomorrowPrice.setText(yearly2Bean.getOriginalPrice());

                                    binding.tvActivate.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            final PriceItem priceItem = defaultPrice;
                                            BillingClientManager.getInstance().launchActivityRequest(activity, priceItem.productId, priceItem.planId, new PurchaseResultListener(SubscriptionBottomDialog.this, priceItem));
                                        }
                                    });
                                } else {
                                    defaultPrice = yearly3Price;
                                    binding.ivTop.setImageResource(R.mipmap.ic_sub_40_top);
                                    binding.groupCountDown.setVisibility(View.GONE);
                                    ArrayList<SubscriptionBean> beans = new ArrayList<>();
                                    beans.add(monthlyBean);
                                    beans.add(yearly3Bean);
                                    adapter = new SubscriptionAdapter(beans, new PlanItemClickListener(SubscriptionBottomDialog.this));
                                    binding.rvProductDetail.setAdapter(adapter);
                                }

                                bottomSheetDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
                                bottomSheetDialog.getBehavior().setPeekHeight(0);
                                bottomSheetDialog.show();
                                bottomSheetDialog.getBehavior().addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                                    @Override
                                    public void onStateChanged(@NonNull View bottomSheet, int newState) {
                                        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                                            bottomSheetDialog.getBehavior().setState(BottomSheetBehavior.STATE_HIDDEN);
                                        }
                                    }

                                    @Override
                                    public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                                    }
                                });
                            }
                        };

                        BillingClientManager.launchWithActivityObserver(activity, new Observer<List<RequestInfo>>() {
                            @Override
                            public void onChanged(List<RequestInfo> detailInfos) {
                                if (detailInfos == null || detailInfos.size() <= 0) {
                                    return;
                                }
                                for (int i = 0; i < detailInfos.size(); i++) {
                                    PriceItem item = SubscribePriceUtils.findFirstPrice(detailInfos.get(i));
                                    float priceAtMonth;
                                    switch (detailInfos.get(i).name) {
                                        case "premium_monthly":
                                            monthlyPrice = SubscribePriceUtils.findFirstPrice(detailInfos.get(i));
                                            priceAtMonth = monthlyPrice.priceAmountMicros / 1000000f;
                                            String monthlyPriceText = monthlyPrice.currencySymbol + SubscribePriceUtils.formatPrice(priceAtMonth);
                                            monthlyBean.setPrice(monthlyPriceText);
                                            monthlyBean.setDuration("1" + activity.getString(R.string.month));
                                            break;
                                        case "premium_yearly1":
                                            yearly1Price = SubscribePriceUtils.findFirstPrice(detailInfos.get(i));
                                            break;
                                        case "premium_yearly2":
                                            yearly2Price = SubscribePriceUtils.findFirstPrice(detailInfos.get(i));
                                            break;
                                        case "premium_yearly3":
                                            yearly3Price = SubscribePriceUtils.findFirstPrice(detailInfos.get(i));
                                            break;
                                        default:
                                            break;
                                    }
                                }
                                bindPlan(SubscriptionBottomDialog.this, yearly2Bean, yearly2Price, 0.5f);
                                bindPlan(SubscriptionBottomDialog.this, yearly3Bean, yearly3Price, 0.6f);
                                bindPlan(SubscriptionBottomDialog.this, yearly1Bean, yearly1Price, 0.7f);
                                dialogRunnable.run();
                            }

                        });
                    }
                });
            }
        }).subscribeOn(AppConstants.IO_SCHEDULER).subscribe();
    }


    public static void bindPlan(SubscriptionBottomDialog dialog, SubscriptionBean bean, PriceItem item, float discount) {
        bean.setSelected(true);
        float defaultPrice = item.priceAmountMicros / 1000000f;
        String originalPrice = item.currencySymbol + SubscribePriceUtils.formatPrice(defaultPrice / discount);
        bean.setDiscount(Math.round((1 - discount) * 100) + "% OFF");
        bean.setDuration("12" + dialog.activity.getString(R.string.months));
        bean.setPrice(item.currencySymbol + SubscribePriceUtils.formatPrice(defaultPrice));
        bean.setOriginalPrice(originalPrice);
    }
}
