/*
 * Circular byte buffer of fixed capacity. writeByte and writeBytes append at end, while readBytes
 * and readInto take bytes from readPos, and both positions wrap at capacity. When a write catches
 * up with readPos, full is set and later writes return -1 until a read clears it. Reads take
 * exactly the requested count, so callers keep it within getDataSize().
 */
package com.iflytek.util;

public class IflyBuf {
	private byte[] data;
	private int capacity = 2880000;
	private int end;
	private int readPos;
	private boolean full;
	
	public IflyBuf(){
		data = new byte[capacity];
		end = 0;
		readPos = 0;
		full = false;
	}
	
	public IflyBuf(int aCapacity){
		capacity = aCapacity;
		data = new byte[capacity];
		end = 0;
		readPos = 0;
		full = false;
	}
	
	public synchronized void clear(){		
		end = 0;
		readPos = 0;
		full = false;

	}
	
	public int getDataSize(){
		// Distance from readPos to end, wrapping. With capacity 10, readPos 8 and end 3, (3 - 8 +
		// 10) % 10 gives 5.
		return (end -readPos + capacity) % capacity;
	}
	
	public int getReadPos(){
		return readPos;
	}
	
	public int getCapacity(){
		return capacity;
	}
	
	public byte[] getData(){
		return data;
	}
	
	public void resize(int aNewCapacity){
		capacity = aNewCapacity;
		data = new byte[capacity];
		end = 0;
		readPos = 0;
		full = false;
	}
	
	public synchronized byte[] readBytes(int aLength){		
		byte[] tmp = new byte[aLength];
		for(int i=0; i < aLength; i++){
			tmp[i] = data[readPos++];
			if(readPos >= capacity)
				readPos = 0;
		}
		full = false;
		return tmp;
	}
	
	public int writeByte(byte aValue){		
		if(full){			
			return -1;
		}
			
		data[end++] = aValue;
		if(end == readPos){
			full = true;
			// On filling up, end is moved back two places, so getDataSize reports capacity - 2,
			// for example 8 for a capacity of 10.
			end = (end - 2 + capacity) % capacity;
		}
		// Wraps end to the start and applies the same full check there.
		if(end >= capacity){
			end = 0;
			if(end == readPos){
				full = true;
				end = capacity -2;
			}		
		}	
		return 0;
	}
	
	/**
	 * aSourceByte is the destination and is filled from index 0. Bytes are copied from aStart up
	 * to aEnd, wrapping at capacity, and equal indices copy nothing.
	 */
	public int copyRange(byte[] aSourceByte, int aStart, int aEnd){	
		int count = 0;
		int i = aStart;
		while(i != aEnd){
			aSourceByte[count] = data[i++];
			i %= capacity;
			count++;			
		}
		return count;
	}
	
	public int writeBytes(byte[] aSourceByte, int aLength){
		for(int i = 0; i < aLength; i++){
			// Stops at the first rejected byte, and the bytes before it stay in the buffer.
			if(writeByte(aSourceByte[i]) == -1)
				return -1;
		}
		return 0;
	}
	
	/**
	 * Returns -1 only for a null target, otherwise 0.
	 */
	public synchronized int readInto(byte[] aTarget, int aLength){
		if(aTarget == null)
			return -1;		
		
		for(int i=0; i < aLength; i++){
			aTarget[i] = data[readPos++];
			if(readPos >= capacity)
				readPos = 0;
		}
		full = false;
		return 0;
	}
}
