/*
 * Shows the files saved under the carpetaSave folder on external storage as a two-column vertical
 * grid. onCreate goes fullscreen and binds views. It then lists the folder's regular files into
 * imFiles and hands that list to RVAdapter; a toast reports an empty folder. SpacesItemDecoration
 * pads every cell by a margin scaled to the screen width in dp, and doFlecha scrolls the grid.
 * Back is delegated to ADpps with Menu_Activity as the target.
 */
package com.beldarex.selfie.camera.photo;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beldarex.selfie.camera.photo.Utils.RVAdapter;
import com.rxdroider.adpps.ADpps;
import com.rxdroider.adpps.ActivityADpps;

import java.io.File;
import java.util.ArrayList;

public class Galeria_Activity extends ActivityADpps {

    @Bind(R.id.hueco_banner)
    LinearLayout banner;

    private ArrayList<File> imFiles;
    @Bind(R.id.rv_gallery)
    RecyclerView rv;
    private String sdCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature has to run before setContentView, as the platform requires for
        // window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_galeria);

        ButterKnife.bind(this);

        setBanner(R.id.hueco_banner);

        sdCard = Environment.getExternalStorageDirectory().getAbsolutePath()+this.getResources().getString(R.string.carpetaSave);

        // listFiles returns null when the path is missing or is not a directory, hence the null
        // check below.
        File list[] = new File(sdCard).listFiles();

        imFiles = new ArrayList<>();

        if (list!=null) {
            for (int i = 0; i < list.length; i++) {
                try {
                    // Only regular files are kept, so subdirectories are skipped; an exception
                    // from one entry just drops that entry.
                    if (list[i].isFile()) {
                        imFiles.add(list[i]);
                    }
                } catch (Exception e) {
                }
            }
        }

        if (imFiles.size()==0){
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_files), Toast.LENGTH_SHORT).show();
        }

        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);

        float density  = getResources().getDisplayMetrics().density;
        // Width in dp, e.g. 1080 px at density 3.0 gives 360 dp.
        float dpWidth  = displayMetrics.widthPixels / density;

        RVAdapter adapter = new RVAdapter(imFiles, this);
        rv.setAdapter(adapter);
        rv.setHasFixedSize(true);
        GridLayoutManager llManager = new GridLayoutManager(this, 2,GridLayoutManager.VERTICAL,false);
        rv.setLayoutManager(llManager);

        // spacing scales with the screen width in dp
        rv.addItemDecoration(new SpacesItemDecoration((int)((20*dpWidth)/800)));

    }

    @OnClick(R.id.iv_flecha)
    public void doFlecha(View view){
        // Scrolls the grid down by a fixed 50 pixels per click.
        rv.scrollBy(0, 50);

    }

    @Override
    public void onBackPressed() {
        ADpps.onBackActivity(this, Menu_Activity.class, null);
    }

    /**
     * space is the base margin, and each side of every item gets twice that. For example, 360 dp
     * gives space (20*360)/800 = 9, so each side gets 18 px.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {

            outRect.right = space*2;
            outRect.left = space*2;
            outRect.top = space*2 ;
            outRect.bottom = space*2;

            if (parent.getChildPosition(view) == 0)
                outRect.top = space*2 ;
        }
    }
}
