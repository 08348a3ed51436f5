/*
 * Shows another user's profile and lets the viewer follow or unfollow them. initNet sends the
 * viewer's userId and the profile's hisId as request type 1, and the reply fills the header and
 * the follow button and sets followState. Pressing the button posts request type 2. Its success
 * reloads the profile through initNet, so the counts and the button come from the server again.
 * The count rows open the follow and fans lists for hisId.
 */
package com.elriza.gofarm.Activity.My;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elriza.gofarm.Bean.UserBean;
import com.elriza.gofarm.R;
import com.elriza.gofarm.http.URL;
import com.elriza.gofarm.mvp.dao.MvpActivity;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;
import com.mylhyl.circledialog.CircleDialog;
import com.youth.xframe.utils.GsonUtil;
import com.youth.xframe.utils.XImageLoader;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Another user's page (extra "id"): head, nick, signature, follow/fans/friend counts that open
 * HisFollowActivity / HisFansActivity, and a follow button.
 */
public class HomePageActivity extends MvpActivity<MainPresenter> implements MainView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_autograph)
    TextView tvAutograph;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.tv_follow_num)
    TextView tvFollowNum;
    @BindView(R.id.tv_fans_num)
    TextView tvFansNum;
    @BindView(R.id.tv_friend_num)
    TextView tvFriendNum;

    String hisId;
    /**
     * Holds "1" when the viewer follows this user and "0" otherwise; stays "0" until the profile
     * loads.
     */
    String followState = "0";

    @Override
    public int getLayoutId() {
        return R.layout.activity_homepage;
    }

    @Override
    public void initView() {
        hisId = getIntent().getStringExtra("id");
        tvTitle.setText("Ta的主页");
    }

    @OnClick({R.id.iv_back, R.id.tv_follow, R.id.ll_follow, R.id.ll_fans, R.id.ll_friend})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_follow:
                // Unfollowing asks for confirmation first; following sends the request at once.
                if (followState.equals("1")) {
                    new CircleDialog.Builder(mActivity)
                            .setText("是否不再关注？")
                            .setPositive("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    updateFollow();
                                }
                            })
                            .setNegative("取消", null)
                            .show();
                } else {
                    updateFollow();
                }
                break;
            case R.id.ll_follow:
                startActivity(new Intent(mActivity, HisFollowActivity.class).putExtra("hisId", hisId));
                break;
            case R.id.ll_fans:
                // The fans row and the friend row open the same screen, told apart by mtype 2 and
                // mtype 1.
                startActivity(new Intent(mActivity, HisFansActivity.class).putExtra("hisId", hisId).putExtra("mtype", 2));
                break;
            case R.id.ll_friend:
                startActivity(new Intent(mActivity, HisFansActivity.class).putExtra("hisId", hisId).putExtra("mtype", 1));
                break;
        }
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected void initNet() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("hisId", hisId);
        mvpPresenter.get(URL.otherUserInfo, map, 1);
    }

    //关注 1为添加，0为取消
    public void updateFollow() {
        // toLogin itself opens the login screen or shows the toast, so this method only has to
        // stop when it returns false.
        if (!toLogin()) return;
        Map<String, String> map = new HashMap<>();
        map.put("followType", "1");
        map.put("userId", userId);
        // Sends the opposite of the current state: "0" to unfollow when following, "1" to follow
        // otherwise.
        map.put("type", followState.equals("1") ? "0" : "1");
        map.put("businessId", hisId);
        mvpPresenter.post(URL.updateFollowState, map, 2);
    }

    @Override
    public void getDataSuccess(JSONObject response, int type) {
        switch (type) {
            case 1:
                UserBean bean = GsonUtil.GsonToBean(response.optString("user"), UserBean.class);
                XImageLoader.loadRoundView(mActivity, bean.getUserHeadImg(), ivImg);
                tvName.setText(bean.getUserNick());
                tvAutograph.setText(bean.getAutograph());
                tvFollowNum.setText(bean.getFollowNum());
                tvFansNum.setText(bean.getFansNum());
                tvFriendNum.setText(bean.getFriendNum());
                // Any value other than "1", null included, counts as not following.
                followState = "1".equals(bean.getFollowState()) ? "1" : "0";
                if (followState.equals("1")) {
                    tvFollow.setText("已关注");
                    tvFollow.setBackgroundResource(R.drawable.rect_gray1_color);
                    tvFollow.setTextColor(ContextCompat.getColor(mContext, R.color.tv_hint_gray));
                } else {
                    tvFollow.setText("关注");
                    tvFollow.setBackgroundResource(R.drawable.rect_theme_color);
                    tvFollow.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
                }
                break;
            case 2:
                // Nothing is toggled locally; the profile is fetched again so the button and
                // counts match the server.
                initNet();
                break;
        }
    }

    @Override
    public void getDataFail(String msg, int type) {

    }
}
