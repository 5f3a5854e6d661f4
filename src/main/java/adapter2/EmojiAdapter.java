/*
 * Supplies emoji cells from a list of ChatEmoji, one ImageView per item, and reuses recycled cells
 * through a ViewHolder stored in each cell's tag.
 */
package adapter2;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.bean.find.ChatEmoji;

import java.util.List;

public class EmojiAdapter extends BaseAdapter {  
    
    
    /**
     * Size of emojis, taken once in the constructor; getCount returns this value, not the list's
     * current size.
     */
    private int count = 0;  
    private LayoutInflater inflater;
    private List<ChatEmoji> emojis;
    
    public  class ViewHolder {  
        public ImageView icon;  
    }//图片的struct  
  
   
    public EmojiAdapter(Context context, List<ChatEmoji> faces) {
        this.inflater = LayoutInflater.from(context);
        
        this.emojis = faces;
        
        count = emojis.size();  
    }
  
 
    @Override
    public int getCount() {
        return count;
    }  
  
   
    @Override
    public Object getItem(int position) {
        return emojis.get(position);
    }  
  
  
    @Override
    public long getItemId(int position) {
        return position;
    }  
  
  
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {  
        ChatEmoji face = emojis.get(position);  
    
        ViewHolder holder;  
  
        // A new cell is inflated only when there is no recycled view; otherwise the holder saved
        // in its tag supplies the ImageView without another findViewById.
        if (convertView == null) {  
      
            holder = new ViewHolder(); 
       
            convertView = inflater.inflate(R.layout.item_face, null); 
            holder.icon = (ImageView) convertView
                    .findViewById(R.id.item_iv_face);
            convertView.setTag(holder);  
          
        } else {  
            holder = (ViewHolder) convertView.getTag();  
        }  


        // A ChatEmoji's id is used as a drawable resource id. The delete icon shows its image
        // without a tag, an emoji with empty character text is drawn blank, and every other emoji
        // sets itself as the icon's tag.
        if(face.getId() == R.drawable.face_del_icon){  
            convertView.setBackgroundDrawable(null);  
            holder.icon.setImageResource(face.getId());  
        } else if (TextUtils.isEmpty(face.getCharacter())) {
            convertView.setBackgroundDrawable(null);  
            holder.icon.setImageDrawable(null);  
        } else {
            holder.icon.setTag(face);  
            holder.icon.setImageResource(face.getId());  
 
        }  
  
        return convertView;  
    }  
  
}
