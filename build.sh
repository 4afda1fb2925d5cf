#!/bin/bash -e
cap=node_modules/@capacitor/android/capacitor/src/main
d=target/dependency
npm ci
mvn -q dependency:copy-dependencies
mkdir -p target/aar
pkgs=com.getcapacitor.android
for a in $d/*.aar; do
    x=target/aar/$(basename $a .aar)
    unzip -qo $a -d $x
    unzip -qo $x/classes.jar -d target/classes
    [ -d $x/res ] && aapt2 compile --dir $x/res -o $x.zip
    pkgs=$pkgs:$(grep -o 'package="[^"]*' $x/AndroidManifest.xml | cut -c10-)
done
aapt2 compile --dir $cap/res -o target/aar/cap.zip
aapt2 compile --dir src/main/res -o target/aar/app.zip
aapt2 link -o target/res.apk -I $d/android-all-*.jar --manifest src/main/AndroidManifest.xml --auto-add-overlay \
    --java target/gen --extra-packages $pkgs -A src/main/assets -A $cap/assets target/aar/*.zip
rm target/gen/ru/obrefen/master/R.java
javac -d target/classes -cp "target/classes:$d/*" $(find $cap/java target/gen -name '*.java')
mvn test
