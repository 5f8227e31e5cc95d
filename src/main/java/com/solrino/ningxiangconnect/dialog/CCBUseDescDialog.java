/*
 * Shows a fixed disclaimer text in a centered dialog sized from the screen, and lets the caller
 * react when the user accepts it. The constructor only stores the context. onCreate inflates the
 * layout, sizes the window, fills in the text and routes both buttons to this class's onClick. A
 * caller registers an OnSureClickListener before the user taps the accept button, because that tap
 * runs the listener and then dismisses the dialog.
 */
package com.solrino.ningxiangconnect.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.solrino.core.utils.DensityUtil;
import com.solrino.core.utils.ScreenUtil;
import com.solrino.ningxiangconnect.R;

public class CCBUseDescDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private String content;
    private TextView tv_content;
    private TextView tv_cancel;
    private TextView tv_sure;
    private OnSureClickListener mOnSureClickListener;

    public CCBUseDescDialog(Context context) {
        super(context, R.style.Mydialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ccs_user_desc);
        tv_content = findViewById(R.id.tv_content);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_sure = findViewById(R.id.tv_sure);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        // 获取对话框当前的参值
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // Width is the screen width minus DensityUtil's conversion of 40; if that conversion gives
        // 120 on a 1080-pixel-wide screen, the dialog is 960 wide. Height is 85 percent of the
        // screen height, truncated by the int cast, so 1920 becomes 1632.
        p.width = ScreenUtil.getScreenWidth(mContext) - DensityUtil.dp2px(mContext, 40);
        p.height = (int) (ScreenUtil.getScreenHeight(mContext) * 0.85);
        dialogWindow.setAttributes(p);

        // The disclaimer is built in code rather than taken from the layout, and each paragraph
        // starts with four tabs to indent it.
        content = "\t\t\t\t尊敬的用户，您好！\n" +
                "\t\t\t\t在您使用“智慧宁乡”普惠金融服务功能前，请您认真阅读本声明内容。如果您对这份声明没有异议，则可以继续使用“智慧宁乡”普惠金融服务功能；若您存在异议，则可终止使用“智慧宁乡”普惠金融服务功能。若您不存在异议，您通过任何途径或方式使用“智慧宁乡”普惠金融服务功能的行为，均会被认为是对本声明的认可。\n" +
                "\t\t\t\t1.“智慧宁乡”普惠金融服务由第三方银行提供服务，“智慧宁乡”只提供服务入口，用户在选择对应银行的普惠金融服务时，用户直接与第三方银行之间产生相关债务及权责关系，由此产生的任何经济及权责纠纷，“智慧宁乡”开发方及其主体不承担任何责任。\n" +
                "\t\t\t\t2.用户违法法律法规规定，或是“智慧宁乡”平台注册协议造成的后果，“智慧宁乡”平台不承担责任。\n" +
                "\t\t\t\t3.平台根据客户的要求采取的行动，造成的相应后果由客户自行承担，“智慧宁乡”平台不承担责任。\n" +
                "\t\t\t\t4.用户因自己的操作失误造成的损失，由客户自行承担，“智慧宁乡”平台不承担责任。\n" +
                "\t\t\t\t5.在任何情况下，“智慧宁乡”平台不声明也不保证只要用户提供正确资料，就一定能通过普惠金融服务获取相关银行服务或获取任何借款。\n" +
                "\t\t\t\t6.“智慧宁乡”平台不对用户查询信息内容的正确性、适当性、完整性、准确性、可靠性或适时性做出任何证明、声明和保证，相应地，“智慧宁乡”平台也不能保证服务的持续性。\n" +
                "\t\t\t\t7.由于“智慧宁乡”普惠金融服务提供的个人服务涉及个人隐私，通过网络提供和传输存在特定的泄密风险，用户已经充分考虑到该风险，并愿意承担该风险后才通过本平台向对应银行请求提供相关服务，如果因网络传输导致个人隐私泄露等后果，将由用户自行承担。如“智慧宁乡”平台发现存在泄漏用户信息的风险时，可主动采取措施暂停用户查询权限以避免用户信息泄漏。\n" +
                "\t\t\t\t8.因台风、地震、海啸、洪水、战争、计算机病毒感染、黑客攻击、网络通信故障等“智慧宁乡”平台不能控制的不可抗力因素，使用户遭受不利后果，“智慧宁乡”平台不承担责任。如出现网络黑客对平台进行攻击，盗取客户资料的情况，平台承诺及时安排技术人员处理并抢救客户信息，但客户被黑客盗取资料造成的损失，本平台不承担责任。\n" +
                "\n" +
                "\t\t\t\t本声明的最终解释权归“智慧宁乡”所有。";
        tv_content.setText(content);

        tv_cancel.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
    }

    public void setOnSureClickListener(OnSureClickListener onSureClickListener){
        this.mOnSureClickListener = onSureClickListener;
    }

    public interface OnSureClickListener{
        void onClick();
    }

    @Override
    public void onClick(View v) {
        // Both buttons share this handler, so the switch tells them apart by view id.
        switch (v.getId()){
            case R.id.tv_sure:
                // The dismiss call sits inside the null check, so with no listener set the accept
                // button leaves the dialog open. Cancel dismisses in every case and notifies no
                // one.
                if(this.mOnSureClickListener != null){
                    this.mOnSureClickListener.onClick();
                    dismiss();
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }
}
