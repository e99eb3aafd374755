/*
 * Reads a gift card's account number and PIN from camera frames using ML Kit text recognition, and
 * posts the card through LiveData. The text blocks of each frame are tried in order. A block
 * holding both parts gives a card at once. A block holding only one part adds to a candidate list
 * that persists across frames. A card is built from partial matches when the other list's most
 * frequent candidate has been seen at least three times near the current block. Building any card
 * clears both lists.
 */
package com.taltelin.barcade.camerax

import android.annotation.SuppressLint
import android.graphics.Point
import androidx.camera.core.ImageProxy
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.taltelin.barcade.scannable.GiftCard

@SuppressLint("UnsafeOptInUsageError")
class GiftCardAnalyzer : ImageAnalyzer<GiftCard> {

    /**
     * count is the number of blocks, across frames, that produced this candidate; lastPointAverage
     * comes from the latest of them.
     */
    private data class CandidateInfo(val candidate: String, var count: Int, var lastPointAverage: Point)

    private val accountCandidates = mutableListOf<CandidateInfo>()
    private val pinCandidates = mutableListOf<CandidateInfo>()
    /**
     * Matches 19 digits, either contiguous or grouped 10-3-3-3, then any text, then four digits
     * that are taken as the PIN.
     */
    private val combinedRegex = """((\d{10} \d{3} \d{3} \d{3}|\d{19})(.*)\d{4})""".toRegex()
    private val accountRegex = """(\d{10} \d{3} \d{3} \d{3}|\d{19})""".toRegex()
    /**
     * Without MULTILINE, the anchors cover the whole block, so the block must be exactly four
     * digits or start with "pin" (in any case) and end in four digits.
     */
    private val pinRegex = """((^\d{4}$)|(^pin.*\d{4}$))""".toRegex(RegexOption.IGNORE_CASE)

    private val recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)

    private val _results = MutableLiveData<ImageAnalyzer.Result<GiftCard>>()
    override val results: LiveData<ImageAnalyzer.Result<GiftCard>> = _results

    override fun analyze(imageProxy: ImageProxy) {
        val mediaImage = imageProxy.image

        if (mediaImage != null) {
            val image = InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)
            val isLandscape = isLandscape(imageProxy)
            recognizer.process(image)
                .addOnSuccessListener { visionText ->
                    val giftCard = findGiftCard(visionText, isLandscape)
                    // Frames with no card post nothing, so observers only see successes and
                    // recognizer failures.
                    if (giftCard != null) {
                        _results.postValue(ImageAnalyzer.Result.Success(giftCard))
                    }
                }
                .addOnFailureListener { exception ->
                    _results.postValue(ImageAnalyzer.Result.Failure(exception))
                }
                .addOnCompleteListener {
                    // Runs whatever the outcome; with keep-only-latest backpressure, no further
                    // frame is delivered until this image is closed.
                    imageProxy.close()
                }
        }
    }

    private fun findGiftCard(textBlob: Text, imageIsLandscape: Boolean): GiftCard? {
        synchronized(this) {
            // A complete match ends the frame; a partial match ends it only when it yields a
            // card, otherwise later blocks are still handled.
            textBlob.textBlocks.forEach { textBlock ->
                combinedRegex.find(textBlock.text)?.let {
                    return handleCompleteMatch(it.value)
                }

                accountRegex.find(textBlock.text)?.let {
                    handleAccountNumberPartialMatch(it.value, textBlock, imageIsLandscape)?.let { card -> return card }
                    return@forEach
                }

                pinRegex.find(textBlock.text)?.let {
                    handlePinNumberPartialMatch(it.value, textBlock, imageIsLandscape)?.let { card -> return card }
                    return@forEach
                }
            }
        }
        return null
    }

    private fun handleCompleteMatch(result: String): GiftCard? {
        // For example, "1234567890 123 456 789 PIN 4321" filters to 23 digits, which chunk into 19
        // and "4321". A stray digit between the two parts changes the chunk sizes, and the match
        // is rejected.
        val chunked = result.filter { c -> c.isDigit() }.chunked(19)
        if (chunked.size == 2 && chunked[1].length == 4) {
            clearState()
            return GiftCard(chunked[0], chunked[1])
        }
        return null
    }

    private fun handleAccountNumberPartialMatch(
        result: String,
        block: Text.TextBlock,
        imageIsLandscape: Boolean
    ): GiftCard? {
        val candidate = result.filter { c -> c.isDigit() }
        val cornerPoints = block.cornerPoints

        // The length is checked on the filtered digits because the grouped form contains spaces. A
        // block without corner points cannot be located, so it is ignored.
        if (candidate.length == 19 && cornerPoints != null) {
            val points = getAverageLocation(cornerPoints.toList())

            // Only the most frequently seen PIN is tried. It must have at least three sightings
            // and lie within 100 along the axis that pointsAreClose checks.
            pinCandidates.maxByOrNull { it.count }?.let {
                if (it.count >= 3 && pointsAreClose(it.lastPointAverage, points, imageIsLandscape)) {
                    clearState()
                    return GiftCard(candidate, it.candidate)
                }
            }

            accountCandidates.firstOrNull { it.candidate == candidate }.let {
                if (it == null) {
                    accountCandidates.add(CandidateInfo(candidate, 1, points))
                } else {
                    it.count += 1
                    it.lastPointAverage = points
                }
            }
        }
        return null
    }

    private fun handlePinNumberPartialMatch(
        result: String,
        block: Text.TextBlock,
        imageIsLandscape: Boolean
    ): GiftCard? {
        val candidate = result.filter { c -> c.isDigit() }
        val cornerPoints = block.cornerPoints

        // For example, "PIN 12 3456" passes the regex but filters to six digits, so it is dropped
        // here.
        if (candidate.length == 4 && cornerPoints != null) {
            val points = getAverageLocation(cornerPoints.toList())

            accountCandidates.maxByOrNull { it.count }?.let {
                if (it.count >= 3 && pointsAreClose(points, it.lastPointAverage, imageIsLandscape)) {
                    clearState()
                    return GiftCard(it.candidate, candidate)
                }
            }

            pinCandidates.firstOrNull { it.candidate == candidate }.let {
                if (it == null) {
                    pinCandidates.add(CandidateInfo(candidate, 1, points))
                } else {
                    it.count += 1
                    it.lastPointAverage = points
                }
            }
        }
        return null
    }

    private fun clearState() {
        accountCandidates.clear()
        pinCandidates.clear()
    }

    /**
     * Landscape frames compare only x, and portrait frames compare only y; the other coordinate
     * may differ by any amount.
     */
    private fun pointsAreClose(a: Point, b: Point, imageIsLandscape: Boolean) =
        if (imageIsLandscape) {
            kotlin.math.abs(a.x - b.x) <= 100
        } else {
            kotlin.math.abs(a.y - b.y) <= 100
        }

    private fun isLandscape(imageProxy: ImageProxy) =
        imageProxy.imageInfo.rotationDegrees == 0 || imageProxy.imageInfo.rotationDegrees == 180

    /**
     * Returns the sums of the x and y coordinates, not divided by the point count. For four
     * corners each value is four times the mean, and pointsAreClose applies its limit of 100 to
     * these sums.
     */
    private fun getAverageLocation(points: List<Point>) = Point(
        points.fold(0) { x: Int, point: Point -> x + point.x },
        points.fold(0) { y: Int, point: Point -> y + point.y }
    )
}
