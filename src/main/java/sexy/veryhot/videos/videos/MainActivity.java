package sexy.veryhot.videos.videos;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import sexy.veryhot.videos.R;

/**
 * Home screen: two pages of SongsFragment, the first list with the thumbnail carousel on top and
 * the second list without it, and a button that opens the fixed list of StartingActivity.
 */
public class MainActivity extends AppCompatActivity {

    ViewPager viewPager;
    Button btnMoreVideos;

    List<VideoModel> firstList;
    List<VideoModel> secondList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The carousel on the first page shows 16 thumbnails, so the first list needs at least 16.
        String[] ids = {"3YUrdvfJ7UQ", "tSOLTCTZb3A", "IahLqZcmN_4", "ir6Mmi9KSOU", "gyzbnPCzqfY", "ZW5HHZ26fdY", "ZtI1xIt6vaU"};
        firstList = new ArrayList<>();
        for (int i = 0; i < 16; i++) {
            firstList.add(new VideoModel(ids[i % ids.length], "Hot Dance " + (i + 1), 1, 1));
        }
        secondList = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            secondList.add(new VideoModel(ids[ids.length - 1 - i], "Belly Dance " + (i + 1), 1, 2));
        }

        viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                String quotes = "Daily New Videos";
                return position == 0 ? SongsFragment.newInstance(1, 1, firstList, secondList, quotes)
                        : SongsFragment.newInstance(0, 0, firstList, secondList, quotes);
            }

            @Override
            public int getCount() {
                return 2;
            }
        });

        btnMoreVideos = findViewById(R.id.btn_more_videos);
        btnMoreVideos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, StartingActivity.class));
            }
        });
    }
}
