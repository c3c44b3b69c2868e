/*
 * Shows one tab of videos as an optional thumbnail carousel above an animated vertical list.
 * newInstance turns both video lists into JSON strings in the fragment's arguments, and onCreate
 * rebuilds them, so the fragment must be created through newInstance. The status argument picks
 * which list feeds the RecyclerView, and showviewpager decides whether the carousel appears. Each
 * carousel page is a ScreenSlidePageFragment that loads a thumbnail with Glide and opens
 * YouTubeActivity when tapped. The static helpers wrap any adapter in scale and fade entrance
 * animations and install a slide-up item animator.
 */
package sexy.veryhot.videos.videos;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.youtube.player.YouTubeThumbnailView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

import sexy.veryhot.videos.R;

public class SongsFragment extends Fragment {


    /**
     * Picks the list for the RecyclerView: 1 uses the first list, 0 uses the second, and any other
     * value leaves the RecyclerView without an adapter.
     */
    private int status ;

    Button btn_video_call_app,mefit_app;

    private RecyclerView rvVideoListFirst;
    /**
     * Both lists are rebuilt by Gson in onCreate, so they are new objects, not the lists given to
     * newInstance.
     */
    List<VideoModel> fragmentFirstList;
    List<VideoModel> fragmentSecondList;

    CardView cv_install_app;

    ImageView iv_image;

    LinearLayout other_apps;

    LinearLayoutManager linearLayoutManager;
    ListAdapter listAdapters;

    int viewPagerCurrentPosition = 0;

    RelativeLayout TopviewpagerLayout;
    ViewPager viewPager;
    /**
     * The value 1 shows the top carousel; any other value hides its layout.
     */
    int ShowTopViewPager;

    PagerAdapter pagerAdapter;

    String quotes,secondString,thirdString,fourthString,fifthString;
    /**
     * The keys written here must match the ones onCreate reads: listOne, listTwo, firstString,
     * showviewpager and status. The quotes argument is stored under firstString.
     */
    public static SongsFragment newInstance(int status , int showviewpager , List<VideoModel> list1 , List<VideoModel> list2,String quotes ) {
        SongsFragment fragment = new SongsFragment();
        Bundle args = new Bundle();

        String listOne = new Gson().toJson(list1);
        String listTwo = new Gson().toJson(list2);
        args.putString("listOne",listOne);
        args.putString("listTwo",listTwo);

        args.putString("firstString",quotes);
        args.putInt("showviewpager",showviewpager);
        args.putInt("status",status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getInt returns 0 for a missing key, and status 0 selects the second list.
        status = getArguments().getInt("status");
        ShowTopViewPager = getArguments().getInt("showviewpager");

        quotes = getArguments().getString("firstString");

        // The anonymous TypeToken subclass keeps the full generic type List<VideoModel>, so Gson
        // builds VideoModel elements rather than generic maps.
        Type type = new TypeToken<List<VideoModel>>(){}.getType();
        fragmentFirstList = new Gson().fromJson(getArguments().getString("listOne"),type);

        fragmentSecondList =  new Gson().fromJson(getArguments().getString("listTwo"),type);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_item, container, false);
        TopviewpagerLayout = view.findViewById(R.id.layout_quote_view_pager);
        viewPager = view.findViewById(R.id.quote_view_pager);
        rvVideoListFirst = view.findViewById(R.id.rv_videoList_First);
        cv_install_app = view.findViewById(R.id.cv_install_app);

        iv_image = view.findViewById(R.id.iv_image);

        btn_video_call_app = view.findViewById(R.id.btn_video_call_app);

        mefit_app = view.findViewById(R.id.mefit_app);

        // The thumbnail carousel on top shows only where showviewpager is 1.
        if (ShowTopViewPager == 1) {
            // The pages are nested inside this fragment, which is why they use
            // getChildFragmentManager. The carousel always reads the first list, whatever status
            // is.
            pagerAdapter = new ScreenSlidePagerAdapter(getChildFragmentManager(), fragmentFirstList);
            viewPager.setAdapter(pagerAdapter);
        } else {
            TopviewpagerLayout.setVisibility(View.GONE);
        }

        // Example: newInstance(0, 1, a, b, q) shows a carousel built from list a and a vertical
        // list built from list b.
        if (status ==1) {
            listAdapters = new ListAdapter(getActivity(), fragmentFirstList,false,false);
            linearLayoutManager = new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false);
            setAdapterAndLayoutManagerToRecyclerView(getActivity(), rvVideoListFirst, listAdapters, linearLayoutManager, false);
        } else if (status ==0 ){
            listAdapters = new ListAdapter(getActivity(), fragmentSecondList,false,false);
            linearLayoutManager = new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false);
            setAdapterAndLayoutManagerToRecyclerView(getActivity(), rvVideoListFirst, listAdapters, linearLayoutManager, false);
        }


        return view;
    }


    private void shareIt() {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareBody = "Very Hot Dance";
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareBody);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "Enjoy Sapna Chaudhari , Hyryanwi , Belly Dance , Sunny Leone  Hot videos  Daily New Videos , clicke here to Enjoy https://play.google.com/store/apps/details?id=sexy.veryhot.videos");
        startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }


    /**
     * Wraps the adapter before attaching it, so the RecyclerView holds the outer fade wrapper
     * rather than the adapter passed in. The divider branch casts layoutManager to
     * LinearLayoutManager, so is_decorated must be false for any other manager.
     */
    public static void setAdapterAndLayoutManagerToRecyclerView(Context context, RecyclerView recyclerView,
                                                                RecyclerView.Adapter adapter, RecyclerView.LayoutManager layoutManager, boolean is_decorated) {
        adapter = SongsFragment.addAnimationToAdapter(adapter);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(getRecyclerViewItemAnimator());
        if(is_decorated) {
            recyclerView.addItemDecoration(new DividerItemDecoration(context, ((LinearLayoutManager) layoutManager).getOrientation()));
        }
    }

    public static RecyclerView.ItemAnimator getRecyclerViewItemAnimator() {
        // Add, remove, change and move animations each run for 3000 ms, three times the 1000 ms
        // used by the copies of this helper in StartingActivity and YouTubeActivity.
        SlideInUpAnimator animator = new SlideInUpAnimator(new OvershootInterpolator(1f));
        animator.setAddDuration(3000);
        animator.setRemoveDuration(3000);
        animator.setChangeDuration(3000);
        animator.setMoveDuration(3000);
        return animator;
    }

    /**
     * Builds the chain adapter, then ScaleInAnimationAdapter, then AlphaInAnimationAdapter. With
     * setFirstOnly(false) the 700 ms overshoot scale replays each time an item is bound again
     * while scrolling. The fade plays only the first time each position appears.
     */
    public static RecyclerView.Adapter addAnimationToAdapter(RecyclerView.Adapter adapter) {
        AlphaInAnimationAdapter alphaadapter;
        ScaleInAnimationAdapter scadapter = new ScaleInAnimationAdapter(adapter);
        scadapter.setFirstOnly(false);
        scadapter.setDuration(700);
        scadapter.setInterpolator(new OvershootInterpolator());
        alphaadapter = new AlphaInAnimationAdapter(scadapter);
        alphaadapter.setFirstOnly(true);
        return alphaadapter;
    }


    /**
     * A single carousel page. It receives one VideoModel as a Serializable argument under the key
     * QuoteModel and shows that video's thumbnail.
     */
    public static class ScreenSlidePageFragment extends Fragment {

        VideoModel videoModel;

        YouTubeThumbnailView youTubeThumbnailViewViewPager;
        public static ScreenSlidePageFragment newInstance(VideoModel videoModel) {
            ScreenSlidePageFragment fragment = new ScreenSlidePageFragment();
            Bundle args = new Bundle();
            args.putSerializable("QuoteModel", videoModel);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            videoModel = (VideoModel) getArguments().get("QuoteModel");
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            // Inflate the page layout.
            ViewGroup rootView = (ViewGroup) inflater
                    .inflate(R.layout.home_viewpager_item, container, false);

            youTubeThumbnailViewViewPager = rootView.findViewById(R.id.video_thumbnil);
            // Builds the YouTube thumbnail image address from the video id. The spinner
            // placeholder shows until Glide finishes loading, and centerCrop fills the view.
            Glide.with(getContext()).load("https://img.youtube.com/vi/"+videoModel.getId()+"/mqdefault.jpg")
                    .centerCrop()
                    .placeholder(R.drawable.loading_spinner)
                    .into(youTubeThumbnailViewViewPager);

            youTubeThumbnailViewViewPager.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the thumbnail opens the player and passes the id under
                    // YouTubeActivity.KEY_VIDEO_ID.
                    Intent a = new Intent(getContext(),YouTubeActivity.class);
                    a.putExtra(YouTubeActivity.KEY_VIDEO_ID, videoModel.getId());
                    startActivity(a);
                }
            });
            return rootView;
        }
    }

    /**
     * Feeds carousel pages from the list it is given. FragmentPagerAdapter calls getItem only when
     * the manager holds no fragment for that position yet.
     */
    private class ScreenSlidePagerAdapter extends FragmentPagerAdapter {
        List<VideoModel>list;
        ScreenSlidePagerAdapter(FragmentManager fm,List<VideoModel>list_given) {
            super(fm);
            this.list = list_given;
        }
        @Override
        public Fragment getItem(int position) {
            return ScreenSlidePageFragment.newInstance(list.get(position));
        }


        @Override
        public int getCount() {
            // The page count is fixed at 16 and does not depend on list.size(), so getItem is
            // asked for positions 0 through 15 and reads those entries.
            return 16;
        }
    }



}
