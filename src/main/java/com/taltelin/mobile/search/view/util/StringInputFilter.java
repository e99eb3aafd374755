/*
 * Android input filter that deletes each character listed in badchars from text being typed or
 * pasted; with badchars "<>", an insertion of "a<b>" becomes "ab".
 */
package com.taltelin.mobile.search.view.util;

import android.text.InputFilter;
import android.text.Spanned;

public class StringInputFilter implements InputFilter {

	private final String badchars;

	public StringInputFilter(String badchars){
		this.badchars = badchars;
		
	}
	
	@Override
	public CharSequence filter(CharSequence source, int start, int end,
			Spanned dest, int dstart, int dend) {

		for (int i = 0; i < badchars.length(); i++) {
			// A null source is passed through untouched.
			if (source != null
					&& source.toString()
							.contains(String.valueOf(badchars.charAt(i)))) {
				if (source.toString().contains(
						String.valueOf(badchars.charAt(i)))) {
					source = source.toString().replace(
							String.valueOf(badchars.charAt(i)), "");
				}
			}

		}
		return source;

	}

}
