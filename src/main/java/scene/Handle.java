package scene;

/** The crop-box corner that a drag holds: top left, top right, bottom left, bottom right. */
public enum Handle {
    TL,
    TR,
    BL,
    BR
}
