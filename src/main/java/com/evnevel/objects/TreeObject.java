/*
 * Shows one of three tree images in a group and keeps a collision rectangle for it. The tree type
 * picks the texture and also sets the image size from that texture's pixel size times the world
 * size ratio, so changing the type through setTreeType resizes the image too. The rectangle is
 * computed from the current image size when setObjectRectangle is called.
 */
package com.evnevel.objects;

import static com.telbeRo.Game.Utils.getAbstractRegionImage;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Align;
import com.evnevel.Assets;
import com.dalrarel.mtx.models.base.EmptyAbstractActorLight;
import com.dalrarel.mtx.settings.AppSettings;
import com.telbeRo.Game.Utils.TreeType;

public class TreeObject extends Group{

	private EmptyAbstractActorLight treeImage;
	
	private TreeType treeType;
	
	private Rectangle objectRectangle;
	 
	public TreeObject(TreeType treeType) {
		super();
		this.treeType = treeType;
		objectRectangle  = new Rectangle();
		createTreeImage();
	}
	
	private void createTreeImage(){
		treeImage = getAbstractRegionImage(Assets.tree_big);
		treeImage.setOrigin(Align.center);
		refreshTreeImage();
		addActor(treeImage);
	}
	
	// Sets the texture for the tree type and scales it to the world size ratio
	private void refreshTreeImage(){
		// A null type throws NullPointerException; types not listed fall back to the big tree. A
		// 120 by 200 region with a ratio of 0.5 gives a 60 by 100 image.
		switch(getTreeType()){
		case TREE_BIG:
			treeImage.setTextureRegion(Assets.tree_big, true);
			 treeImage.setSize( Assets.tree_big.getRegionWidth()*AppSettings.getWorldSizeRatio(), Assets.tree_big.getRegionHeight()*AppSettings.getWorldSizeRatio());
			break;
		case TREE_SMALL:
			treeImage.setTextureRegion(Assets.tree_small, true);
			treeImage.setSize( Assets.tree_small.getRegionWidth()*AppSettings.getWorldSizeRatio(), Assets.tree_small.getRegionHeight()*AppSettings.getWorldSizeRatio());
			break;
		case TREE_PAIR:
			treeImage.setTextureRegion(Assets.tree_pair, true);
			treeImage.setSize( Assets.tree_pair.getRegionWidth()*AppSettings.getWorldSizeRatio(), Assets.tree_pair.getRegionHeight()*AppSettings.getWorldSizeRatio());
			break;
		default:
			treeImage.setTextureRegion(Assets.tree_big, true);
			 treeImage.setSize( Assets.tree_big.getRegionWidth()*AppSettings.getWorldSizeRatio(), Assets.tree_big.getRegionHeight()*AppSettings.getWorldSizeRatio());
		}
	}
	
	public TreeType getTreeType() {
		return treeType;
	}

	public void setTreeType(TreeType treeType) {
		this.treeType = treeType;
		refreshTreeImage();
	}
	

	public Rectangle getObjectRectangle() {
		return objectRectangle;
	}

	public void setObjectRectangle(float posX, float posY) {
		// Only a low central band counts: a 60 by 100 image at (0, 0) gives (15, 5, 30, 25), the
		// middle half of the width and 5 to 30 percent of the height.
		objectRectangle.set(treeImage.getWidth() * 0.25f + posX, treeImage.getHeight() * 0.05f + posY, treeImage.getWidth() * 0.5f, treeImage.getHeight() * 0.25f);
	}
	
}
