/*
 * Builds a bottom-sheet guide with install steps and a copy button for the invitation code. The
 * constructor clears the sheet container's background, applies the window drawable and
 * transparency, sets the step texts through CommonUtils.getText, and attaches the copy handler.
 * The code text itself is not set here; the handler reads whatever tvInvitationCode shows at the
 * moment of the tap.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseBottomSheetDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.DialogInstallGuideBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.CommonUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.DialogUtils;

public class InstallGuideDialog extends BaseBottomSheetDialog<DialogInstallGuideBinding> {

    public InstallGuideDialog(@NonNull Context context) {
        super(context);
        // design_bottom_sheet is the Material sheet's FrameLayout; making it transparent lets the
        // window's drawable show through.
        FrameLayout bottomSheet = (FrameLayout) getDelegate().findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundColor(Color.TRANSPARENT);
        getWindow().setBackgroundDrawableResource(R.drawable.shape_bottom_sheet_bg);
        DialogUtils.applyTransparentWindow(getWindow());
        binding.tvTitle.setText(CommonUtils.getText(context, R.string.how_to_install_the_bobby_on_your_kid_s_phone));
        binding.tvStep3.setText(CommonUtils.getText(context, R.string.search_for_app_name_and_install));
        binding.tvStep4.setText(CommonUtils.getText(context, R.string.open_the_app_and_enter_this_code_when_prompted));
        binding.tvCopy.setOnClickListener(v -> {
            String content = binding.tvInvitationCode.getText().toString();
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里。
            cm.setPrimaryClip(ClipData.newPlainText("text", content));
            // The copied_code text is joined to the code with no separator, so a code of AB12
            // gives that string followed directly by AB12.
            String copy = context.getString(R.string.copied_code) + content;
            Toast.makeText(context, copy, Toast.LENGTH_SHORT).show();
        });

    }

}
