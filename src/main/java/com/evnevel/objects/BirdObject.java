/*
 * Builds a scene2d group holding two image actors, a base and a fan drawn on top of it, and starts
 * the fan spinning as soon as it is built. Moving the group lays the fan out against the base, and
 * resizing it recenters the origins that rotation and scaling use.
 */
package com.evnevel.objects;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.forever;
import static com.telbeRo.Game.Utils.getAbstractRegionImage;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.evnevel.Assets;
import com.dalrarel.mtx.models.base.EmptyAbstractActorLight;
import com.telbeRo.Game.Utils.WindMillDirection;

public class BirdObject  extends Group {

	 EmptyAbstractActorLight windMillBase, windMillFan;
	
	public BirdObject(WindMillDirection direction) {
		createWindMill();
	}
	
	private void createWindMill(){
		windMillFan = getAbstractRegionImage(Assets.windMillFan);
		windMillBase = getAbstractRegionImage(Assets.windMillBase);
	
		addActor(windMillBase);
		addActor(windMillFan);
		
		rotateWindMill();
		
	}
	
	
	@Override
	public void setPosition(float x, float y) {
		super.setPosition(x, y);
		windMillBase.setPosition(0, 0);
		windMillFan.setPosition(windMillFan.getWidth()*0.05f,windMillBase.getHeight() - windMillFan.getHeight()*1.1f);
	}
	
	@Override
	public void setSize(float width, float height) {
		super.setSize(width, height);
		setOrigin(Align.center);
		windMillFan.setOrigin(Align.center);
		windMillBase.setOrigin(Align.center);
	}
	
	private void rotateWindMill(){
		// Rotating 3 degrees every 0.04 seconds, repeated forever, turns the fan at 75 degrees per
		// second.
		windMillFan.addAction(forever(Actions.rotateBy(3f, 0.04f)));
	}
	

}
