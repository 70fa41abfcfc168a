package search.ui;

/** Told (position, item) when a photo of the portrait list is picked. */
public interface PhotoSelectListener extends c8.p_2 {
}
