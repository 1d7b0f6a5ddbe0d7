/*
 * Parses a section-header record body into three 4-byte words, each converted by readLong, plus an
 * optional trailing text label, then validates the label against a table chosen by the flag byte.
 * parseBody must run before isBodyValid, since validation reads the label it stores. The
 * known-label table is built once, when the class loads, by unmasking chunks of source text.
 */
package ricoh.rxop.rxinst.ifu;

import java.io.IOException;

final class IfuSectionHeader extends RecordEntry {
  //FIELDS
  private byte[] wordBuf = { 0, 0, 0, 0 };
  private long firstWord = 0L , secondWord = 0L,
      thirdWord = 0L;
  private String label = null;
  private static final int[] LABEL_MASK = { 34, 26, 16, 50, 25, 69, 60 };
  private static final String[] knownLabels = decodeLabels();
  
  //ACCESSORS
  byte[] getWordBuf() {
    return wordBuf.clone();
  }
  
  long getFirstWord() {
    return firstWord;
  }
  
  long getSecondWord() {
    return secondWord;
  }
  
  String getLabel() {
    return label;
  }
  
  long getThirdWord() {
    return thirdWord;
  }
  
  //PROTECTED METHODS
  @Override
  protected void parseBody(byte[] bytes, int index)
      throws IOException
  {
    // Three 4-byte words need at least 12 bytes from index, and a shorter body throws before any
    // field is written.
    if (bytes.length - index < 12) {
      throw new IOException();
    }
    
    for (int j = 0; j < wordBuf.length; j += 1) {
      wordBuf[j] = bytes[index + j];
    }
    
    firstWord = readLong(wordBuf);
    
    index += 4;
    
    // The second and third words share this scratch array, which is fully overwritten before each
    // readLong call.
    byte[] array = new byte[4];
    
    for (int k = 0; k < array.length; k += 1) {
      array[k] = bytes[index + k];
    }
    
    secondWord = readLong(array);
    
    index += 4;
    
    for (int l = 0; l < array.length; l += 1) {
      array[l] = bytes[index + l];
    }
    
    thirdWord = readLong(array);
    
    index += 4;
    
    //a trailing label must end with a zero byte
    if (index != bytes.length && bytes[(bytes.length - 1)] != 0) {
      throw new IOException();
    } else {
      StringBuffer sb = new StringBuffer();
      
      for (int j = index; j < bytes.length; j += 1) {
        sb.append((char) bytes[j]);
      }
      
      label = sb.toString().trim();
    }
  }
  //Checks if the label fits the flag byte
  @Override
  protected boolean isBodyValid()
      throws IOException
  {
    // Flag 6 accepts four labels of its own plus the ten it shares with flag 7, flag 10 accepts
    // one label, and any other flag is invalid.
    switch (getFlagByte()) {
    case 10:
      return knownLabels[14].equals(label);
    case 6:
      if ( ( knownLabels[3].equals(label) ) || ( knownLabels[11].equals(label) ) || ( knownLabels[7].equals(label) ) || ( knownLabels[10].equals(label) ) ) {
        return true;
      }
      // falls through to the labels shared with flag 7
    case 7:
      return ( knownLabels[5].equals(label) ) || ( knownLabels[6].equals(label) ) || ( knownLabels[1].equals(label) ) || ( knownLabels[13].equals(label) ) || ( knownLabels[0].equals(label) ) || ( knownLabels[12].equals(label) ) || ( knownLabels[4].equals(label) ) || ( knownLabels[8].equals(label) ) || ( knownLabels[2].equals(label) ) || ( knownLabels[9].equals(label) );
    default:
      return false;
    }
  }
  
  @Override
  int getHeaderLength() {
    return 1;
  }

  // Labels are stored as length-prefixed, XOR-masked chunks in two sources.
  private static String[] decodeLabels() {
    // Holds 15 slots, matching indexes 0 to 14 used in isBodyValid.
    String[] labels = new String[15];
    int count = 0;
    String[] sources = { "", "" };
    for (String source : sources) {
      int length = source.length();
      // Each source's first chunk is 11 characters long; after each chunk, the next character
      // gives the following chunk's length, and the pos++ at the loop top steps past it.
      int chunkLength = 11;
      int pos = -1;
      while (true) {
        pos++;
        labels[count++] = decodeChunk(source.substring(pos, pos + chunkLength));
        pos += chunkLength;
        if (pos >= length) {
          break;
        }
        chunkLength = source.charAt(pos);
      }
    }
    return labels;
  }

  private static String decodeChunk(String chunk) {
    char[] chars = chunk.toCharArray();
    int idx = 0;
    do {
      // The mask cycles every 7 characters, so index 7 reuses LABEL_MASK[0].
      chars[idx] = (char) (chars[idx] ^ LABEL_MASK[idx % 7]);
      idx++;
    } while (idx < chars.length);
    return new String(chars).intern();
  }
}
