#!/bin/sh -e
# Android steps Maven lacks: unpack AARs, link resources with aapt, compile R and Capacitor.
c=node_modules/@capacitor/android/capacitor/src/main s= p=com.getcapacitor.android
mkdir -p target/r; mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
for a in target/lib/*.aar; do
  d=$a.d; unzip -qo $a -d $d; unzip -qo $d/classes.jar -d target/classes
  v=$d/res/values/values.xml; [ ! -f $v ] || sed -i 's/<id /<item type="id" /' $v
  [ ! -d $d/res ] || s="$s -S $d/res"
  p=$p:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -A src/main/assets -A $c/assets -S src/main/res -S $c/res $s \
  -I target/lib/android-all-*.jar -J target/r -F target/app.ap_ --extra-packages $p
rm target/r/ir/garsavik/app/R.java
javac -nowarn -d target/classes -cp 'target/classes:target/lib/*' $(find target/r $c/java -name '*.java')
mvn "$@"
