package com.taltelin.mobile.yellowtag.domain;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * Represents a response from the service
 */
public class YellowTagsResponse {

	/**
	 * List of Products that have been YellowTag'ed.
	 */
	@Expose
	public List<YellowTag> yellowTags;
}
