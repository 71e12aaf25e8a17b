package gallery

/**
 * How the gallery is opened for a pick; the defaults show every album of photos.
 */
class GalleryOptions
