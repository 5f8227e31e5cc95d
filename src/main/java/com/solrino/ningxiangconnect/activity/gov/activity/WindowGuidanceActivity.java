/*
 * Shows a floor map, the departments on the chosen floor, and where a chosen window is on that map
 * along with its queue text. A floor button sets curFloor and asks the presenter for that floor's
 * departments; the result fills a two-column grid and loads the floor picture into the zoomable
 * map. Tapping a department requests its windows, which appear in a dialog list and also lead to a
 * request for that department's window details. Tapping a window requests its coordinates, which
 * place a dot over the map. Each request goes out through the injected presenter, and the receive
 * overrides refill the lists that the adapters share.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.gov.netrequestbean.WindowCoordinateRequest;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.FloorDepResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.FloorWindowResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.OuWindowResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.WindowCoordinateResult;
import com.solrino.ningxiangconnect.activity.gov.presenter.GovPresenterNing;
import com.solrino.ningxiangconnect.adapter.FloorDepAdapter;
import com.solrino.ningxiangconnect.adapter.FloorWinAdapter;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.netservices.FloorDepRequest;
import com.solrino.ningxiangconnect.netservices.FloorWindowRequest;
import com.solrino.ningxiangconnect.netservices.OuWindowRequest;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

import uk.co.senab.photoview.PhotoView;

/**
 * Every request reads curFloor, so the floor chosen last decides which floor's departments,
 * windows and coordinates are asked for.
 */
public class WindowGuidanceActivity extends BaseActivity {
    /**
     * Assigned by the members injector during onCreate; every get method below uses it, so none of
     * them may run before injection.
     */
    @Inject
    GovPresenterNing govPresenterNing;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.iv_map)
    PhotoView ivMap;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_first_floor)
    TextView tvFirstFloor;
    @BindView(R.id.tv_second_floor)
    TextView tvSecondFloor;
    @BindView(R.id.tv_third_floor)
    TextView tvThirdFloor;
    @BindView(R.id.tv_fourth_floor)
    TextView tvFourthFloor;
    @BindView(R.id.tv_fifth_floor)
    TextView tvFifthFloor;
    @BindView(R.id.view_circle)
    View viewCircle;
    @BindView(R.id.toolbar_left)
    FrameLayout toolbarLeft;
    @BindView(R.id.toolbar_right)
    FrameLayout toolbarRight;
    @BindView(R.id.ll_floors)
    LinearLayout llFloors;

    /**
     * Adapter for the department grid; it is given depList itself, so refreshing means changing
     * that list in place and then notifying.
     */
    FloorDepAdapter floorDepAdapter;
    /**
     * Built in initAlertDialog over winList, so receiveFloorWindowName depends on initAlertDialog
     * having already run.
     */
    FloorWinAdapter winAdapter;
    /**
     * Created once and reused: it is shown each time a department's windows arrive and dismissed
     * when a window is tapped.
     */
    AlertDialog dialog;
    RecyclerView winRecyclerView;
    /**
     * Owned by the activity and shared with floorDepAdapter; it is only ever cleared and refilled,
     * never reassigned.
     */
    List<FloorDepResult.UserAreaBean.ItemsBean> depList = new ArrayList<>();
    /**
     * Holds "0" to "4", one value per floor button, and starts at "0" to match the first request
     * in onCreate.
     */
    String curFloor = "0";
    /**
     * Department name last tapped; receiveFloorWindowName reads it to ask for that department's
     * window details.
     */
    String curDep;
    /**
     * Shared with winAdapter in the same way depList is shared with floorDepAdapter.
     */
    List<FloorWindowResult.UserAreaBean.ItemsBean> winList = new ArrayList<>();
    /**
     * Replaced with the latest window details from receiveOuWindowList.
     */
    List<OuWindowResult.UserAreaBean.WindowListBean> windowMsgList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_window_guidance);
        // Binding has to come before the title is set and before the recycler is configured,
        // because all of these views are bound fields.
        ButterKnife.bind(this);
        mTvTitle.setText("窗口指引");
        // Fills govPresenterNing; this has to happen before getFloorDep runs below.
        DaggerNetComponent.builder().netModule(new NetModule(this, this, "", "")).build().inject(this);

        recycler.setLayoutManager(new GridLayoutManager(this, 2));
        floorDepAdapter = new FloorDepAdapter(this, depList);
        recycler.setAdapter(floorDepAdapter);
        floorDepAdapter.setOnItemClickLitener(new FloorDepAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, FloorDepResult.UserAreaBean.ItemsBean itemsBean) {
                // The department name is sent along with curFloor; curDep is stored right after,
                // and the window result handler reads it.
                getFloorWindowName(itemsBean.getWindowouname());
                curDep = itemsBean.getWindowouname();
            }
        });

        // Builds the window dialog and winAdapter before any department can be tapped.
        initAlertDialog();

        // Loads the first floor to match curFloor's starting value of "0".
        getFloorDep("0");
    }

    /**
     * 获取楼层部门
     */
    private Subscription getFloorDep(String floor) {
        FloorDepRequest floorDepRequest = new FloorDepRequest();
        FloorDepRequest.ParasBean parasBean = new FloorDepRequest.ParasBean();
        // The floor travels as the string index "0" to "4" that the floor buttons set.
        parasBean.setFloor(floor);
        floorDepRequest.setParas(parasBean);
        return govPresenterNing.getFloorOu(floorDepRequest);
    }

    @Override
    public void receiveFloorDepResult(FloorDepResult floorDepResult) {
        // Clearing before adding means the grid shows only the newly chosen floor's departments.
        depList.clear();
        depList.addAll(floorDepResult.getUserArea().getItems());
        floorDepAdapter.notifyDataSetChanged();
        // The floor picture URL comes in the same result, so the map changes along with the
        // department grid.
        Glide.with(this).load(floorDepResult.getUserArea().getPicture()).into(ivMap);
    }

    /**
     * 获取窗口名称
     */
    private Subscription getFloorWindowName(String windowOuName) {
        FloorWindowRequest floorWindowRequest = new FloorWindowRequest();
        FloorWindowRequest.ParasBean parasBean = new FloorWindowRequest.ParasBean();
        // Uses the current floor, so the same department name on another floor gives different
        // windows.
        parasBean.setFloor(curFloor);
        parasBean.setWindowouname(windowOuName);
        floorWindowRequest.setParas(parasBean);
        return govPresenterNing.getFloorWindowName(floorWindowRequest);
    }

    @Override
    public void receiveFloorWindowName(FloorWindowResult windowResult) {
        winList.clear();
        winList.addAll(windowResult.getUserArea().getItems());
        // The dialog is shown only after the adapter has been notified, so it opens on the new
        // list.
        winAdapter.notifyDataSetChanged();
        dialog.show();

        // The page size is the number of windows just received, so a single page covers them all;
        // for example, 6 windows gives pageSize "6".
        getOuWindowList(curDep, windowResult.getUserArea().getItems().size());
    }

    /**
     * 获取窗口服务信息
     */
    private Subscription getOuWindowList(String categoryName, int size) {
        OuWindowRequest ouWindowRequest = new OuWindowRequest();
        OuWindowRequest.ParasBean parasBean = new OuWindowRequest.ParasBean();
        // Converts the 0-based floor string to the 1-based value the request expects; for example,
        // curFloor "2" gives centerValue 3.
        int centerValue = Integer.valueOf(curFloor);
        centerValue += 1;
        parasBean.setCenterValue(centerValue + "");     // 楼层 0楼是1 1楼是2
        parasBean.setCategoryname(categoryName);    // 部门名称 获取部门里的所有窗口信息
        parasBean.setCurrentPageIndex("1");     // 第几页
        parasBean.setPageSize(size + "");      // 一页显示多少条纪录
        ouWindowRequest.setParas(parasBean);
        return govPresenterNing.getOuWindowList(ouWindowRequest);
    }

    @Override
    public void receiveOuWindowList(OuWindowResult ouWindowResult) {
        // Keeps only the latest department's window details.
        windowMsgList.clear();
        windowMsgList.addAll(ouWindowResult.getUserArea().getWindowList());
    }

    /**
     * 获取窗口指定信息
     */
    private Subscription getWindowCoordinate(String windowname) {
        WindowCoordinateRequest windowCoordinateRequest = new WindowCoordinateRequest();
        WindowCoordinateRequest.ParasBean parasBean = new WindowCoordinateRequest.ParasBean();
        // Coordinates are looked up by floor and window name together.
        parasBean.setFloor(curFloor);
        parasBean.setWindowname(windowname);
        windowCoordinateRequest.setParas(parasBean);
        return govPresenterNing.getWindowCoordinate(windowCoordinateRequest);
    }

    @Override
    public void receiveWindowCoordinate(WindowCoordinateResult windowCoordinateResult) {
        // The dot is moved only when both the return code and the business code equal "1";
        // otherwise the dot and the text stay as they were.
        if (windowCoordinateResult.getReturnInfo().getCode().equals("1") && windowCoordinateResult.getBusinessInfo().getCode().equals("1")) {
            viewCircle.setVisibility(View.VISIBLE);
            // 先获取View 在屏幕上的位置和宽和高
            View checkedView = ivMap;
            int[] location = new int[2];
            checkedView.getLocationOnScreen(location);
            int offsetX = location[0];
            int offsetY = location[1];
            int mHeight = ivMap.getMeasuredHeight();
            int mWidth = ivMap.getMeasuredWidth();
            // Only the first item's relative coordinates are used; each is a fraction of the map
            // size, parsed from a string.
            float xrelativeCoor = Float.valueOf(windowCoordinateResult.getUserArea().getItems().get(0).getXrelativeCoor());
            float yrelativeCoor = Float.valueOf(windowCoordinateResult.getUserArea().getItems().get(0).getYrelativeCoor());
            // 按相对坐标乘以地图宽高设置小红点的边距
            ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(viewCircle.getLayoutParams());
            // Converts the fractions to pixel margins from the map's measured size; for example, a
            // width of 1000 with x 0.35 gives a left margin of 350.
            margin.setMargins((int) (mWidth * xrelativeCoor), (int) (mHeight * yrelativeCoor), 0, 0);
            // Wrapping the margins in RelativeLayout params and assigning them makes the new left
            // and top margins take effect on the dot.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(margin);
            viewCircle.setLayoutParams(layoutParams);
            // The queue text from the same response replaces the hint text.
            tvContent.setText(windowCoordinateResult.getUserArea().getQueueInfo());
        }
    }

    /**
     * Hides the dot, restores the hint text and sets all five floor buttons back to normal;
     * onClick then highlights only the chosen one.
     */
    void resetFloorBG() {
        viewCircle.setVisibility(View.GONE);
        tvContent.setText("点击下列窗口、房间或设施名称，会有小红点提示位置，并显示当前窗口排队人数");
        tvFirstFloor.setBackgroundResource(R.drawable.shape_round_rectangle_normal);
        tvSecondFloor.setBackgroundResource(R.drawable.shape_round_rectangle_normal);
        tvThirdFloor.setBackgroundResource(R.drawable.shape_round_rectangle_normal);
        tvFourthFloor.setBackgroundResource(R.drawable.shape_round_rectangle_normal);
        tvFifthFloor.setBackgroundResource(R.drawable.shape_round_rectangle_normal);
    }

    /**
     * 初始化AlertDialog
     */
    void initAlertDialog() {
        // The dialog's view is inflated here and kept, so winRecyclerView and winAdapter persist
        // for the life of the activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View dialogView = getLayoutInflater().inflate(R.layout.dialog_windows, null);
        //Builder中设置view
        builder.setView(dialogView);
        //创建dialog
        dialog = builder.create();
        winRecyclerView = (RecyclerView) dialogView.findViewById(R.id.rv_windows);
        winRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        winAdapter = new FloorWinAdapter(this, winList);
        winRecyclerView.setAdapter(winAdapter);
        // Tapping a window asks for its coordinates and closes the list; the dot is placed later,
        // when the coordinate result arrives.
        winAdapter.setOnItemClickLitener(new FloorWinAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, FloorWindowResult.UserAreaBean.ItemsBean itemsBean) {
                getWindowCoordinate(itemsBean.getWindowName());
                dialog.dismiss();
            }
        });
    }


    /**
     * A single handler covers the hotline button and all five floor buttons by switching on the
     * view id.
     */
    @OnClick({R.id.toolbar_right, R.id.tv_first_floor, R.id.tv_second_floor, R.id.tv_third_floor, R.id.tv_fourth_floor, R.id.tv_fifth_floor})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_right:
                startActivity(ServiceHotlineActivity.newIntent(this, ServiceHotlineActivity.class));
                break;
            // Each floor case sets curFloor to the button's index, requests that floor, resets
            // every button, then highlights this one; if the reset came after the highlight, no
            // button would stay highlighted.
            case R.id.tv_first_floor:
                curFloor = "0";
                getFloorDep(curFloor);
                resetFloorBG();
                tvFirstFloor.setBackgroundResource(R.drawable.shape_round_rectangle_focused);
                break;
            case R.id.tv_second_floor:
                curFloor = "1";
                getFloorDep(curFloor);
                resetFloorBG();
                tvSecondFloor.setBackgroundResource(R.drawable.shape_round_rectangle_focused);
                break;
            case R.id.tv_third_floor:
                curFloor = "2";
                getFloorDep(curFloor);
                resetFloorBG();
                tvThirdFloor.setBackgroundResource(R.drawable.shape_round_rectangle_focused);
                break;
            case R.id.tv_fourth_floor:
                curFloor = "3";
                getFloorDep(curFloor);
                resetFloorBG();
                tvFourthFloor.setBackgroundResource(R.drawable.shape_round_rectangle_focused);
                break;
            case R.id.tv_fifth_floor:
                curFloor = "4";
                getFloorDep(curFloor);
                resetFloorBG();
                tvFifthFloor.setBackgroundResource(R.drawable.shape_round_rectangle_focused);
                break;
            default:
                break;
        }
    }
}
