/*
 * Geometry helpers: getAngle gives the direction from an object point to an input point as a
 * clockwise angle in degrees, getDistance gives the straight-line distance, and the last two
 * methods both return side1 * angle / (90 - angle).
 */
package com.dalrarel.mtx.utils;

public class UtilsAngle {
	
	
	public double getAngle(float inputX,float inputY,float objX,float objY){
		// converting to radians
		double dx = inputX - objX;
        double dy = inputY - objY;
        double inRads = Math.atan2(dy, dx);
    
        // atan2 returns a value in (-π, π]; mirroring it makes angles run clockwise, so dy 1, dx 0
        // gives 270, and dy 0, dx 1 gives 360 rather than 0.
        if (inRads < 0)
            inRads = Math.abs(inRads);
        else
            inRads = 2 * Math.PI - inRads;
    
        return Math.toDegrees(inRads);
	}
	
	public double getDistance(double x1,double y1,double x2,double y2){
		return Math.sqrt((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1));
	}
	public double getCrossSizeOfAnTriangle( int side1, double crossSideAngle){
		
		double unknownAngle = 90 - crossSideAngle;
		
		return side1 * crossSideAngle / unknownAngle;
	}
	
	 public double calculate(int side1, double crossSideAngle)
	{
		double unknownAngle = 90 - crossSideAngle;
		
		return side1 * crossSideAngle / unknownAngle;
	}

}
