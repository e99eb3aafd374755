// Stand-in for the Scandit Data Capture SDK (com.scandit.datacapture:barcode), which no registry
// here serves: one decoded barcode.
package com.scandit.datacapture.barcode.data

class Barcode(val symbology: Symbology, val data: String?)
