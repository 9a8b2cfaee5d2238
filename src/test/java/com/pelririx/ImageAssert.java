package com.pelririx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;

/** Checks that a chart image has the asked size and something drawn inside its frame. */
public class ImageAssert {
	/**
	 * The size is checked before the scan, so the loop bounds below are within the image.
	 */
	public static void assertDrawn(BufferedImage image, int width, int height) {
		assertEquals(width, image.getWidth());
		assertEquals(height, image.getHeight());
		int inked = 0;
		// The outer 1 px border is skipped so that a frame drawn around the image does not count.
		for (int x = 1; x < width - 1; x++) {
			for (int y = 1; y < height - 1; y++) {
				// Alpha is masked off, and any pixel that is not pure white counts as ink.
				if ((image.getRGB(x, y) & 0xFFFFFF) != 0xFFFFFF) inked++;
			}
		}
		assertTrue("nothing drawn", inked > 500);
	}
}
