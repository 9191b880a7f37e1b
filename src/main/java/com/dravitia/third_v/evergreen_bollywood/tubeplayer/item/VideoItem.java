/*
 * Plain data holder for one video: numeric id, title, YouTube link, thumbnail URL, publisher name
 * and publisher link. It has getters and setters and does no validation. DetailActivity reads
 * these fields to fill its views and to build the player and share links.
 */
package com.dravitia.third_v.evergreen_bollywood.tubeplayer.item;

public class VideoItem
{
	int video_id;
	String video_title;
	String youtube_link;
	String thumbnail_link;
	String publisherName, publisherLink;

	/**
	 * Leaves every string null and the id 0 until the setters are called.
	 */
	public VideoItem()
	{
	}

	/**
	 * Stores each argument as given, with no null or empty checks. DetailActivity hides a
	 * publisher row when publisherName or publisherLink is an empty string.
	 */
	public VideoItem(int video_id, String video_title, String youtube_link, String thumbnail_link, String publisherName, String publisherLink)
	{
		this.video_id = video_id;
		this.video_title = video_title;
		this.youtube_link = youtube_link;
		this.thumbnail_link = thumbnail_link;
		this.publisherName = publisherName;
		this.publisherLink = publisherLink;
	}

	/**
	 * @return the publisherLink
	 */
	public String getPublisherLink()
	{
		return publisherLink;
	}

	/**
	 * @param publisherLink
	 *            the publisherLink to set
	 */
	public void setPublisherLink(String publisherLink)
	{
		this.publisherLink = publisherLink;
	}

	/**
	 * @return the publisherName
	 */
	public String getPublisherName()
	{
		return publisherName;
	}

	/**
	 * @param publisherName
	 *            the publisherName to set
	 */
	public void setPublisherName(String publisherName)
	{
		this.publisherName = publisherName;
	}

	/**
	 * @return the video_id
	 */
	public int getVideo_id()
	{
		return video_id;
	}

	/**
	 * @param video_id
	 *            the video_id to set
	 */
	public void setVideo_id(int video_id)
	{
		this.video_id = video_id;
	}

	/**
	 * @return the video_title
	 */
	public String getVideo_title()
	{
		return video_title;
	}

	/**
	 * @param video_title
	 *            the video_title to set
	 */
	public void setVideo_title(String video_title)
	{
		this.video_title = video_title;
	}

	/**
	 * @return the youtube_link
	 */
	public String getYoutube_link()
	{
		return youtube_link;
	}

	/**
	 * @param youtube_link
	 *            the youtube_link to set
	 */
	public void setYoutube_link(String youtube_link)
	{
		this.youtube_link = youtube_link;
	}

	/**
	 * @return the thumbnail_link
	 */
	public String getThumbnail_link()
	{
		return thumbnail_link;
	}

	/**
	 * @param thumbnail_link
	 *            the thumbnail_link to set
	 */
	public void setThumbnail_link(String thumbnail_link)
	{
		this.thumbnail_link = thumbnail_link;
	}

}
