package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.quavelix.yassinfo.gallery.ActivityBgImageChoose;
import com.quavelix.yassinfo.gallery.MyActivityGrid;

/**
 * Opens the chooser for the tapped grid cell, whose zero-based position gives the image number.
 */
public final class GridItemClickListener implements AdapterView.OnItemClickListener {

    private MyActivityGrid grid;

    public GridItemClickListener(MyActivityGrid myActivityGrid){
        grid = myActivityGrid;
    }

    @Override
    public final void onItemClick(AdapterView parent, View v, int imageNumber, long id) {
        // Image files are numbered from 1 with two digits, e.g. "01.jpg"
        ++imageNumber;
        String imageNameStr;
        // Positions 0 to 8 get a leading zero. From position 9 on the name is just the number,
        // e.g. position 11 gives "12.jpg" and position 99 gives "100.jpg".
        if(imageNumber < 10)
            imageNameStr = "0" + String.valueOf(imageNumber) + ".jpg";
        else
            imageNameStr = String.valueOf(imageNumber) + ".jpg";

        Intent intent = new Intent(MyActivityGrid.getContext(grid), ActivityBgImageChoose.class);
        intent.putExtra("EXTRA_IMAGE_NAME", imageNameStr);
        grid.startActivity(intent);
    }
}
