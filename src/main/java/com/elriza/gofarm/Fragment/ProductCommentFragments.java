/*
 * Switches between five review tabs, each held in a child fragment that is created on first use
 * inside fragment_container. The radio group's checked id is mapped to a tab index from 1 to 5.
 * setTabSelection then hides every existing child and either adds the chosen one or shows it, all
 * in one transaction. The five child references are the only record of which tabs exist, so
 * hideFragments and setTabSelection rely on the same fields. newInstance hands out one shared
 * instance, and onDestroy releases it.
 */
package com.elriza.gofarm.Fragment;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elriza.gofarm.R;

public class ProductCommentFragments extends BaseFragment {

    /**
     * Shared instance returned by newInstance; it is created on the first call and reused until
     * onDestroy clears it.
     */
    private static ProductCommentFragments fragment=null;

    @BindView(R.id.rb_1)
    RadioButton rb1;
    @BindView(R.id.rb_2)
    RadioButton rb2;
    @BindView(R.id.rb_3)
    RadioButton rb3;
    @BindView(R.id.rb_4)
    RadioButton rb4;
    @BindView(R.id.rb_5)
    RadioButton rb5;
    @BindView(R.id.radio)
    RadioGroup radio;
    private ProductCommentItemFragment homeFragment1;
    private ProductCommentItemFragment homeFragment2;
    private ProductCommentItemFragment homeFragment3;
    private ProductCommentItemFragment homeFragment4;
    private ProductCommentItemFragment homeFragment5;

    /**
     * Index of the tab last passed to setTabSelection, from 1 to 5.
     */
    private int position;

    /**
     * Repeated calls return the same object until that object is destroyed.
     */
    public static ProductCommentFragments newInstance() {
        if (fragment==null){
            fragment = new ProductCommentFragments();
        }
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_prodeuct_comments;
    }

    @Override
    public void initView() {
       // Opens the first tab before the listener is attached, so content appears without any check
       // event.
       setTabSelection(1);

       radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
           @Override
           public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
               group.getCheckedRadioButtonId();
               // Each radio button id maps to the tab index with the same number; an id outside
               // these five leaves the current tab unchanged.
               switch (checkedId) {
                   case R.id.rb_1:
                       setTabSelection(1);
                       break;
                   case R.id.rb_2:
                       setTabSelection(2);
                       break;
                   case R.id.rb_3:
                       setTabSelection(3);
                       break;
                   case R.id.rb_4:
                       setTabSelection(4);
                       break;
                   case R.id.rb_5:
                       setTabSelection(5);
                       break;
               }
           }
       });

    }

    private void setTabSelection(int index) {
        position=index;
        // Uses the child fragment manager, so the tabs are added to this fragment's container and
        // live no longer than this fragment.
        FragmentManager fm = getChildFragmentManager();
        // 开启一个Fragment事务
        FragmentTransaction transaction = fm.beginTransaction();
        // 先隐藏掉所有的Fragment，以防止有多个Fragment显示在界面上的情况
        hideFragments(transaction);
        // For example, choosing tab 3 for the first time creates and adds homeFragment3, and
        // switching back to tab 1 later hides homeFragment3 and shows the existing homeFragment1.
        // An index outside 1 to 5 commits a transaction that only hides.
        switch (index) {
            case 1:
                if (homeFragment1 == null) {
                    // 如果Fragment为空，则创建一个并添加到界面上
                    homeFragment1 = new ProductCommentItemFragment();
                    transaction.add(R.id.fragment_container, homeFragment1);
                } else {
                    // 如果Fragment不为空，则直接将它显示出来
                    transaction.show(homeFragment1);
                }
                break;
            case 2:
                if (homeFragment2 == null) {
                    // 如果Fragment为空，则创建一个并添加到界面上
                    homeFragment2 = new ProductCommentItemFragment();
                    transaction.add(R.id.fragment_container, homeFragment2);
                } else {
                    // 如果Fragment不为空，则直接将它显示出来
                    transaction.show(homeFragment2);
                }
                break;
            case 3:
                if (homeFragment3 == null) {
                    // 如果Fragment为空，则创建一个并添加到界面上
                    homeFragment3 = new ProductCommentItemFragment();
                    transaction.add(R.id.fragment_container, homeFragment3);
                } else {
                    // 如果Fragment不为空，则直接将它显示出来
                    transaction.show(homeFragment3);
                }
                break;
            case 4:
                if (homeFragment4 == null) {
                    // 如果Fragment为空，则创建一个并添加到界面上
                    homeFragment4 = new ProductCommentItemFragment();
                    transaction.add(R.id.fragment_container, homeFragment4);
                } else {
                    // 如果Fragment不为空，则直接将它显示出来
                    transaction.show(homeFragment4);
                }
                break;
            case 5:
                if (homeFragment5 == null) {
                    // 如果Fragment为空，则创建一个并添加到界面上
                    homeFragment5 = new ProductCommentItemFragment();
                    transaction.add(R.id.fragment_container, homeFragment5);
                } else {
                    // 如果Fragment不为空，则直接将它显示出来
                    transaction.show(homeFragment5);
                }
                break;

        }
        // Commits even after the host's state has been saved; in that case the change can be lost
        // on restore instead of the commit throwing.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 将所有的Fragment都置为隐藏状态。
     *
     * @param transaction
     *            用于对Fragment执行操作的事务
     */
    public void hideFragments(FragmentTransaction transaction) {
        // Only children that have already been created are hidden, so the transaction is only ever
        // given real fragments.
        if (homeFragment1 != null) {
            transaction.hide(homeFragment1);
        }
        if (homeFragment2 != null) {
            transaction.hide(homeFragment2);
        }
        if (homeFragment3 != null) {
            transaction.hide(homeFragment3);
        }
        if (homeFragment4 != null) {
            transaction.hide(homeFragment4);
        }
        if (homeFragment5 != null) {
            transaction.hide(homeFragment5);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the child references means the tabs are created again on demand the next time
        // they are selected.
        homeFragment1 = null;
        homeFragment2 = null;
        homeFragment3 = null;
        homeFragment4 = null;
        homeFragment5 = null;
        // Clears the shared instance only when it is this object, so destroying an older instance
        // never releases a newer one stored there.
        if (fragment == this) {
            fragment = null;
        }
    }
}
