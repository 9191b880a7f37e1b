/*
 * Plain data holder for one video: a numeric id, a title, a YouTube link, a thumbnail link, and
 * publisher name and link, with a getter and setter for each. The no-argument constructor leaves
 * the strings null and the id zero.
 */
package com.velsario.fahad.evergreen_bollywood_songs.youtubeplayer.item;

public class VideoItem {
	int video_id;
	String video_title,publisherName,publisherLink;

	public String getPublisherLink() {
		return publisherLink;
	}

	public void setPublisherLink(String publisherLink) {
		this.publisherLink = publisherLink;
	}

	public String getPublisherName() {
		return publisherName;
	}

	public void setPublisherName(String publisherName) {
		this.publisherName = publisherName;
	}

	String youtube_link,thumbnail_link;
	
	

	/**
	 * The arguments come in the order id, title, YouTube link, thumbnail link, publisher name,
	 * publisher link, which differs from the order of the field declarations.
	 */
	public VideoItem(int video_id, String video_title, String youtube_link,
			String thumbnail_link,String publisherName,String publisherLink) {
		super();
		this.video_id = video_id;
		this.video_title = video_title;
		this.youtube_link = youtube_link;
		this.thumbnail_link = thumbnail_link;
		this.publisherName=publisherName;
		this.publisherLink=publisherLink;
	}

	public VideoItem(){
		
	}
	public int getVideo_id() {
		return video_id;
	}
	public void setVideo_id(int video_id) {
		this.video_id = video_id;
	}
	public String getVideo_title() {
		return video_title;
	}
	public void setVideo_title(String video_title) {
		this.video_title = video_title;
	}
	public String getYoutube_link() {
		return youtube_link;
	}
	public void setYoutube_link(String youtube_link) {
		this.youtube_link = youtube_link;
	}
	public String getThumbnail_link() {
		return thumbnail_link;
	}
	public void setThumbnail_link(String thumbnail_link) {
		this.thumbnail_link = thumbnail_link;
	}

}
