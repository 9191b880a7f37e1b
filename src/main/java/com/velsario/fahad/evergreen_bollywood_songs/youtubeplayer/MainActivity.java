/*
 * Parses the bundled song list into VideoItems and shows their titles; titles and songs fill in
 * step, so a row's position is its song's index. A tap passes the item to DetailActivity through
 * its static videoItem field, which must be set before that screen starts.
 */
package com.velsario.fahad.evergreen_bollywood_songs.youtubeplayer;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.velsario.fahad.evergreen_bollywood_songs.youtubeplayer.item.VideoItem;

import java.util.ArrayList;
import java.util.Scanner;

/** The launcher: lists the songs of res/raw/songs.txt and opens the tapped one. */
public class MainActivity extends ListActivity {

	private ArrayList<VideoItem> songs = new ArrayList<VideoItem>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ArrayList<String> titles = new ArrayList<String>();
		// One song a line: id|title|youtube link|thumbnail link|publisher name|publisher link
		Scanner scanner = new Scanner(getResources().openRawResource(R.raw.songs), "UTF-8");
		while (scanner.hasNextLine()) {
			// The limit -1 keeps trailing empty fields, so a line whose publisher fields are empty
			// still yields six entries.
			String[] f = scanner.nextLine().split("\\|", -1);
			songs.add(new VideoItem(Integer.parseInt(f[0]), f[1], f[2], f[3], f[4], f[5]));
			titles.add(f[1]);
		}
		scanner.close();
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, titles));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		DetailActivity.videoItem = songs.get(position);
		startActivity(new Intent(this, DetailActivity.class));
	}
}
