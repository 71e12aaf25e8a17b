/*
 * Full-screen pager over a list of profile background image URLs where the user can mark one page
 * as chosen or ask for the shown page to be deleted, and the choice goes back through the activity
 * result. onCreate reads the start position and the URL list from the launching intent and
 * attaches the adapter. A page listener keeps currentPosition and the flag icon in step with the
 * visible page. flaggedPosition starts at 0 and only the choice button moves it. The close button
 * and the back key return flaggedPosition, while the delete button returns currentPosition
 * instead.
 */
package kr.co.weltalio.amasia.common.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.weltalio.chuluvs.R;

import java.util.ArrayList;

import kr.co.weltalio.amasia.ui.CustomViewPager;
import kr.co.weltalio.amasia.util.AMActivity;

import model.ScreenName;

import analytics.Analytics;

public class ProfileBackgroundImageDetailsActivity extends AMActivity{

    private LayoutInflater inflater;
    /**
     * Filled from the intent in onCreate; getCount and instantiateItem read it, so the launching
     * intent has to carry the URL list.
     */
    private ArrayList imageUrls;
    /**
     * Index of the page last shown. It starts from the intent extra, is updated on every page
     * selection, and the delete result sends it back.
     */
    private int currentPosition;
    /**
     * Index of the page marked as chosen. It defaults to the first image, which is why the flag
     * icon shows on page 0 until another page is picked.
     */
    private int flaggedPosition = 0;

    @BindView(R.id.viewpager) CustomViewPager viewPager;
    @BindView(R.id.image_detail_flag_btn) ImageView flagImg;

    /**
     * Shared handler for the three buttons. Each exit path puts a single extra in the result, so
     * the caller tells a flag result from a delete result by which key is present. The choice
     * branch shows the flag at once because the marked page is the one on screen.
     */
    @OnClick
    void clicked(@NonNull View view){
        switch (view.getId()){
            case R.id.image_detail_x_btn:
                Intent mIntent1 = new Intent();
                mIntent1.putExtra("INTENT_IMAGE_FLAG_POSITION" , flaggedPosition);
                setResult(RESULT_OK , mIntent1);
                finish();
                break;
            case R.id.image_detail_choice:
                flagImg.setVisibility(View.VISIBLE);
                flaggedPosition = viewPager.getCurrentItem();
                break;
            case R.id.image_detail_delete:
                Intent mIntent2 = new Intent();
                mIntent2.putExtra("INTENT_IMAGE_ITEM_POSITION" , currentPosition);
                setResult(RESULT_OK , mIntent2);
                finish();
                break;
                default:
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        hideStatusBar();
        hideActionBar();

        setContentView(R.layout.activity_profile_background_image_details);

        // A missing extra falls back to page 0, which matches the default flaggedPosition, so the
        // flag starts visible exactly when the pager opens on the first image.
        currentPosition = getIntent().getIntExtra("INTENT_IMAGE_ITEM_POSITION" , 0);

        if (currentPosition == 0){
            flagImg.setVisibility(View.VISIBLE);
        }else{
            flagImg.setVisibility(View.GONE);
        }
        imageUrls = getIntent().getStringArrayListExtra("INTENT_IMAGE_ACTIVITY_URLS");

        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        viewPager.setAdapter(pagerAdapter);
        // Keeping as many off-screen pages as there are images means pages stay attached instead
        // of being torn down and reloaded as the user swipes.
        viewPager.setOffscreenPageLimit(imageUrls.size());
        // This jump happens before the listener is added, so it does not go through
        // onPageSelected, and the flag state set above stands.
        viewPager.setCurrentItem(currentPosition);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {

                // Example: the flag is set on page 2; a swipe to page 3 hides the icon, and a
                // swipe back to page 2 shows it again.
                currentPosition = position;
                //현재 포지션 가져와서 찜한 포지션과 현재 포지션을 비교해서 그거에 따른 찜 이미지 표시 설정

                if(flaggedPosition == position){
                    flagImg.setVisibility(View.VISIBLE);
                }else{
                    flagImg.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){ //뒤로 키 누르면 찜한 포지션 전달
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            Intent mIntent1 = new Intent();
            mIntent1.putExtra("INTENT_IMAGE_FLAG_POSITION" , flaggedPosition);
            setResult(RESULT_OK , mIntent1);
            finish();

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume(){
        super.onResume();

        // Runs on every resume, so coming back to this screen from elsewhere records another
        // screen view.
        Analytics.INSTANCE.logScreen(ScreenName.PROFILE_CHANGE_BACKGROUND);
    }

    /* ViewPager 관련 PagerAdapter Start*/
    private PagerAdapter pagerAdapter = new PagerAdapter() {

        @Override
        public int getCount() {
            // 페이지 개수 리턴
            return imageUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // 두개의 객체가 하나의 페이지에 해당하는지 여부를 확인. 반드시 이렇게 리턴.
            return view == object;
        }

        // The view returned here is also the page key that isViewFromObject compares. Inflating
        // with a null parent means the item layout's root layout attributes are not applied; the
        // container's defaults are used when it is added.
        @NonNull
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // ViewPager 가 현재 보여질 아이템을 알려줌.
            // position 에 해당하는 페이지를 생성.
            // xml 을 새로 inflate 하고 이미지 지정하여 뷰페이저에 추가.
            View view = inflater.inflate(R.layout.item_image, null);
            PhotoView imageView = view.findViewById(R.id.imageview);
            Glide.with(ProfileBackgroundImageDetailsActivity.this)
                    .load((String) imageUrls.get(position))
                    .into(imageView);

            container.addView(view);
            return view;
        }

        // Receives the same view object that instantiateItem returned, so the cast to View holds.
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // 뷰페이저에서 아이템 View 를 삭제.
            // position 에 해당하는 페이지를 삭제.

            container.removeView((View) object);
        }
    };
}
